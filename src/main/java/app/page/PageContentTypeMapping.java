/*
 * Lookup from a PageContentType ordinal to a case number from 1 to 4, used to switch on that enum;
 * constants not listed keep 0.
 */
package app.page;

import com.dorravex.model.api.PageContentType;

public abstract class PageContentTypeMapping {
    public static final int[] $SwitchMap$com$dorravex$model$api$PageContentType;

    static {
        int[] mapping = new int[PageContentType.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError; catching it leaves that slot
            // at 0 instead of failing class setup.
            mapping[PageContentType.PRODUCT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageContentType.PAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageContentType.CUSTOMER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PageContentType.LOYALTY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorravex$model$api$PageContentType = mapping;
    }
}
