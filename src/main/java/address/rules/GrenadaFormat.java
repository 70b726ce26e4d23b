/*
 * Defines a three-field layout: two address lines followed by a locality labelled City, with no
 * postal, area or sorting-code entry. INSTANCE is created once in the static block, and getFields
 * returns a newly built list each time without reading instance state.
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
public final class GrenadaFormat implements AddressFormat {
    
    @NonNull
    public static final GrenadaFormat INSTANCE;
    
    public static final int stableVersion = 0;
    
    @NonNull
    public static final String countryCode = "GD";
    
    @NonNull
    @Override
    public String getCountryCode() {
        return countryCode;
    }
    
    @NonNull
    @Override
    public List<AddressField> getFields() {
        AddressField[] fields = new AddressField[3];
        Object companion = AddressField.Companion;
        FieldType addressLine1 = FieldType.AddressLine1;
        fields[0] = new AddressField(addressLine1, true, null);
        FieldType addressLine2 = FieldType.AddressLine2;
        fields[1] = new AddressField(addressLine2, false, null);
        // The locality is the last entry and, like the first address line, is built with the true
        // flag.
        FieldType locality = FieldType.Locality;
        FieldLabelType localityLabelType = FieldLabelType.City;
        FieldLabel localityLabel = new FieldLabel(false, null, localityLabelType, 2, null);
        fields[2] = new AddressField(locality, true, localityLabel);
        return CollectionsKt.listOf(fields);
    }
    
    static {
        // Runs once at class initialization, so INSTANCE is assigned before any other code can
        // read it.
        GrenadaFormat instance = new GrenadaFormat();
        INSTANCE = instance;
    }
}
