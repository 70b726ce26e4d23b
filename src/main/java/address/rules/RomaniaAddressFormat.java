package address.rules;

import androidx.compose.runtime.internal.StabilityInferred;
import annotations.NonNull;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import symbols.AddressField;
import symbols.AddressFormat;
import symbols.FieldLabel;
import symbols.FieldLabelType;
import symbols.FieldType;

@StabilityInferred(
        parameters = 1
)
public final class RomaniaAddressFormat implements AddressFormat {
    public static final int stability = 0;
    /**
     * One instance made at class initialization; the private constructor stops other code from
     * creating more.
     */
    @NonNull
    public static final RomaniaAddressFormat instance = new RomaniaAddressFormat();
    @NonNull
    public static final String countryCode = "RO";

    private RomaniaAddressFormat() {
    }

    /**
     * Each call returns a new list; both labelled fields pass false and null as FieldLabel's first
     * two arguments.
     */
    @Override
    @NonNull
    public List<AddressField> getFields() {
        // The bit mask 2 keeps FieldLabel's default text.
        return kotlin.collections.CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.PostalCode, true, new FieldLabel(false, (String)null, FieldLabelType.Postal, 2, (DefaultConstructorMarker)null)), new AddressField(FieldType.Locality, true, new FieldLabel(false, (String)null, FieldLabelType.City, 2, (DefaultConstructorMarker)null))});
    }

    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
