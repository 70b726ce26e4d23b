/*
 * Holds integer string-resource identifiers as static fields of the nested StringIds class, mostly
 * address field labels plus one generic error message.
 */
package buildinfo;

public final class ResourceIds {
  public static final class StringIds {
    /**
     * These fields are not final, so any code can reassign them at run time and every later reader
     * sees the new value.
     */
    public static int stripe_address_label_address_line1 = 2131887353;

    public static int stripe_address_label_city = 2131887363;

    public static int stripe_address_label_country = 2131887365;

    public static int stripe_address_label_country_or_region = 2131887366;

    public static int stripe_address_label_county = 2131887367;

    public static int stripe_address_label_full_name = 2131887371;

    public static int stripe_address_label_name = 2131887379;

    public static int stripe_address_label_phone_number = 2131887382;

    public static int stripe_address_label_postal_code = 2131887385;

    public static int stripe_address_label_province = 2131887389;

    public static int stripe_address_label_state = 2131887393;

    public static int stripe_address_label_zip_code = 2131887397;

    public static int stripe_unexpected_error_try_again = 2131887731;
  }
}
