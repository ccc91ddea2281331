/*
 * Builds the edit-data router and view builder. createRouter makes a component, runs the injector
 * on it and returns its router field. createBuilder pairs the parent ViewGroup with the
 * app_view_edit_data layout. RouterFactory and ViewBuilderFactory call these two companions.
 */
package app.editdata;

import android.view.ViewGroup;

import app.resources.LayoutResources;

import g0.m.b.c.o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import k0.t.c.Intrinsics;

public final class EditDataComponent
{
	public EditDataController router;

	public EditDataComponent(h0.c.b injector, DefaultConstructorMarker marker)
	{
		// createRouter reads router right after this call, so if the call leaves it null, no
		// router is returned.
		injector.inject(this);
	}

	public static abstract class RouterHolder {
		public final static RouterCompanion companion = new RouterCompanion(null);
		public static final class RouterCompanion {
			public RouterCompanion(DefaultConstructorMarker marker) {}
			public final o<?> createRouter(h0.c.b<Object> injector) {
				if (injector != null) {
					EditDataComponent component = new EditDataComponent(injector, null);
					EditDataController router = component.router;
					if (router != null) {
						return router;
					} else {
						Intrinsics.b("router");
					}
				} else {
					Intrinsics.a("injector");
				}
				// Reached only when the injector or the router is null, so neither case returns
				// normally.
				throw null;
			}
		}
	}

	public static abstract class ViewBuilderHolder {
		public final static ViewBuilderCompanion companion = new ViewBuilderCompanion(null);
		public static final class ViewBuilderCompanion {
			public ViewBuilderCompanion(DefaultConstructorMarker marker) {}
			public final g0.m.b.b.a.e_2.a createBuilder(ViewGroup viewGroup) {
				if (viewGroup != null) {
					return new g0.m.b.b.a.e_2.a(viewGroup, LayoutResources.app_view_edit_data, null, null, 12);
				} else {
					Intrinsics.a("parent");
				}
				throw null;
			}
		}
	}
}
