/*
 * Supplies the address form layout for country code "IE" through one shared INSTANCE. getFields
 * gives six fields and getCountryCode names the code they belong to. The object holds only
 * constants, so it needs no setup or call ordering.
 */
package address.rules;

import androidx.compose.runtime.internal.StabilityInferred;
import annotations.NonNull;
import java.util.List;
import kotlin.collections.CollectionsKt;
import symbols.AddressField;
import symbols.AddressFormat;
import symbols.FieldLabel;
import symbols.FieldLabelType;
import symbols.FieldType;

@StabilityInferred(parameters = 1)
public final class IrelandAddressRules implements AddressFormat {
    public static final int STABLE = 0;

    @NonNull
    public static final IrelandAddressRules INSTANCE = new IrelandAddressRules();

    @NonNull
    public static final String countryCode = "IE";

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // The two address lines come first, then DependentLocality labelled Townload, Locality
        // labelled City, AdministrativeArea labelled County and PostalCode labelled Eircode. Only
        // AddressLine1 and Locality carry a true flag.
        return CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.DependentLocality, false, new FieldLabel(false, null, FieldLabelType.Townload, 2, null)), new AddressField(FieldType.Locality, true, new FieldLabel(false, null, FieldLabelType.City, 2, null)), new AddressField(FieldType.AdministrativeArea, false, new FieldLabel(false, null, FieldLabelType.County, 2, null)), new AddressField(FieldType.PostalCode, false, new FieldLabel(false, null, FieldLabelType.Eircode, 2, null))});
    }

    /**
     * Returns the static constant "IE" held in countryCode.
     */
    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
