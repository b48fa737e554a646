package app.prefs;

import android.content.SharedPreferences;

import com.dorravex.model.api.BasketItem;
import com.dorravex.model.api.BusinessRegistration;
import com.dorravex.model.api.RestockNotificationRecord;
import com.dorravex.model.api.WishlistItem;
import com.dorravex.model.api.lock.LockHeaderResponse;
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse;
import com.dorravex.model.config.Customer;
import com.dorravex.model.config.DailyLog;
import com.dorravex.model.config.LocalPushSettings;
import com.dorravex.model.shared.GdprConsent;
import com.dorravex.model.theme.account.Address;
import com.dorravex.model.theme.base.LinkConfig;

import java.util.List;

/**
 * The app's own preferences: session, basket, bookmarks, currency and push settings. The store
 * behind it is app.repository.AppPrefs; getSharedPreferences() is the file it writes to, for the
 * keys that callers read directly. Written in Java so that Kotlin callers reach each value both
 * as a property ({@code prefs.customer}) and through its getter.
 */
public interface VennSharedPreferences {
    SharedPreferences getSharedPreferences();

    BusinessRegistration getBusinessRegistration();

    String getCurrencyCodeSelected();

    /** The currency found for the shopper's country, or null before the lookup ran. */
    String getCurrencyCodeDetected();

    /** The clone store chosen for the shopper's market, or null for the main store. */
    String getCloneStoreSelected();

    Customer getCustomer();

    List<DailyLog> getDailyLogs();

    String getEmail();

    /** The push token that Firebase messaging last handed the app, or null. */
    String getFcmToken();

    GdprConsent getGdprConsent();

    List<WishlistItem> getImprovedBookmarks();

    List<LocalPushSettings> getLocalPushSettingsList();

    LockHeaderResponse getLockHeaderData();

    LoyaltySummaryResponse getLoyaltySummary();

    String getMobileAdId();

    List<BasketItem> getNewBasket();

    List<String> getRecentlyViewed();

    List<RestockNotificationRecord> getRestockNotifications();

    LinkConfig getSelectedHomeScreen();

    Address getShippingAddress();

    void setBusinessRegistration(BusinessRegistration registration);

    void setCurrencyCodeSelected(String value);

    void setCustomer(Customer customer);

    void setFcmToken(String token);

    void setFinalAbandonedBasketNotificationScheduledAt(Long value);

    void setGdprConsent(GdprConsent value);

    void setImprovedBookmarks(List<WishlistItem> value);

    void setLoyaltySummary(LoyaltySummaryResponse response);

    void setNewBasket(List<BasketItem> value);

    void setNotifications(boolean value);

    void markNotificationsManaged();

    void setRestockNotifications(List<RestockNotificationRecord> value);

    void setSelectedCloneStore(String value);

    void setSelectedHomeScreen(LinkConfig config);

    /** The customer again, under the name the screens call: {@code prefs.customer()}. */
    default Customer customer() {
        return getCustomer();
    }

    /** The GDPR consent choices, under the name the main screen reads them by. */
    default GdprConsent consentSettings() {
        return getGdprConsent();
    }

    /** The link the shopper picked on the start screen, opened at each later start; null before. */
    default LinkConfig startLink() {
        return getSelectedHomeScreen();
    }

    /** The push notification switch, under the name the permission result sets it by. */
    default void setNotificationsEnabled(boolean value) {
        setNotifications(value);
    }
}
