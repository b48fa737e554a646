/*
 * Profile key whose shared ORGANIZATION instance carries the name "organization".
 */
package app.analytics4;

public final class OrganizationKey extends ProfileKey {
    public static final OrganizationKey ORGANIZATION = new OrganizationKey("organization");

    public OrganizationKey(String str) {
        super(str);
    }
}
