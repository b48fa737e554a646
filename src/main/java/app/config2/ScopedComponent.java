package app.config2;

import app.ui9.StartupMarkerC;

import settings.SettingsComponent;
import settings.SettingsEntryPoint;

import core.GeneratedComponent;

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
import app.gallery.ProductLoadDependencies;
import app.product2.Identifiable;

import app.ui.basket.BasketComponent;
import app.ui.basket.BasketEntryPoint;
import app.ui.basket.BasketPresenter;

import search.SearchComponent;

import app.login.ComponentMarker;
import app.webview.WebViewFragmentInjector;
import app.basket3.TabsBottomSheetFragmentEntryPoint;
import app.basket3.WishlistEntryPoint;

/**
 * Implements many entry-point interfaces but declares no members beyond the two references it is
 * built with.
 */
public final class ScopedComponent implements StartupMarkerC, SettingsComponent, SettingsEntryPoint, GeneratedComponent, ComponentHost, Marker, BasketCellEntryPoint, BasketAction, WishlistComponent, ViewComponentProvider, ViewComponentBuilder, ViewComponentFactory, ViewComponentHolder, ViewComponentEntry, ProductComponent, ConfigMarker, ProductEntryPoint, ProductLoadDependencies, Identifiable, BasketComponent, BasketEntryPoint, BasketPresenter, SearchComponent, ComponentMarker, WebViewFragmentInjector, TabsBottomSheetFragmentEntryPoint, WishlistEntryPoint {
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
}
