package app.config2;

import app.ui9.StartupMarkerC;

import settings.SettingsComponent;
import settings.SettingsEntryPoint;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.basket2.ComponentHost;
import app.basket2.Marker;

import app.basket.ui.BasketCellEntryPoint;
import basketcell.BasketAction;

import wishlistui.WishlistComponent;

import views.ViewComponentProvider;
import views.ViewComponentBuilder;
import views.ViewComponentFactory;
import views.ViewComponentHolder;
import views.ViewComponentEntry;

import product.ProductComponent;
import app.product2.ConfigMarker;
import product.ProductEntryPoint;
import app.product2.Identifiable;

import app.ui.basket.BasketComponent;
import app.ui.basket.BasketEntryPoint;
import app.ui.basket.BasketPresenter;

import searchbar.SearchComponent;

import app.login.ComponentMarker;
import app.webview.WebViewFragmentInjector;
import app.basket3.TabsBottomSheetFragmentEntryPoint;
import app.basket3.WishlistEntryPoint;
import app.onboarding.StartScreenFragment;
import app.onboarding.StartScreenFragment_GeneratedInjector;
import app.prefs.VennConfig;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;

/**
 * The component of a fragment or a view (built by its activity's ComponentFactory): implements many
 * entry-point interfaces; the fragments whose Hilt base hands it their fields get them here.
 */
public final class ScopedComponent implements StartupMarkerC, SettingsComponent, SettingsEntryPoint, GeneratedComponent, ComponentHost, Marker, BasketCellEntryPoint, BasketAction, WishlistComponent, ViewComponentProvider, ViewComponentBuilder, ViewComponentFactory, ViewComponentHolder, ViewComponentEntry, ProductComponent, ConfigMarker, ProductEntryPoint, Identifiable, BasketComponent, BasketEntryPoint, BasketPresenter, SearchComponent, ComponentMarker, WebViewFragmentInjector, TabsBottomSheetFragmentEntryPoint, WishlistEntryPoint, FragmentComponent, ViewComponent, StartScreenFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint {
    public final AppComponent appComponent;
    public final ComponentFactory componentFactory;

    /**
     * Both references are stored exactly as given, with no null checks. Every instance shares the
     * single root component passed in.
     */
    public ScopedComponent(AppComponent appComponent, ComponentFactory componentFactory) {
        this.appComponent = appComponent;
        this.componentFactory = componentFactory;
    }

    /** A fragment's view models come from its activity's factory (the activity component's keys). */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return componentFactory.getHiltInternalFactoryFactory();
    }

    /** The start screen's theme reads the store's config. */
    @Override
    public void injectStartScreenFragment(StartScreenFragment fragment) {
        fragment.vennConfig = (VennConfig) appComponent.vennConfigProvider.get();
    }
}
