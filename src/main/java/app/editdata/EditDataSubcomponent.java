/*
 * Dagger Android injector and factory types for EditDataComponent.
 */
package app.editdata;

import dagger.android.AndroidInjector;

public interface EditDataSubcomponent extends AndroidInjector<EditDataComponent>
{
	public interface EditDataSubcomponentBuilder extends AndroidInjector.Factory<EditDataComponent>
	{
	}
}
