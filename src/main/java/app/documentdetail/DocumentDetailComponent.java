/*
 * Dagger Android injector for DocumentDetailInjector, with a nested factory interface that Dagger
 * uses to build it.
 */
package app.documentdetail;

import dagger.android.AndroidInjector;

public interface DocumentDetailComponent extends AndroidInjector<DocumentDetailInjector> {

   interface DocumentDetailComponentBuilder extends AndroidInjector.Factory<DocumentDetailInjector> {
   }
}
