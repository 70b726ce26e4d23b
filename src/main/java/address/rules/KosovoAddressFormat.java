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
public final class KosovoAddressFormat implements AddressFormat {
    public static final int stability = 0;
    /**
     * Eagerly built singleton; since the constructor is private, this field is how other code gets
     * the format.
     */
    @NonNull
    public static final KosovoAddressFormat instance = new KosovoAddressFormat();
    @NonNull
    public static final String countryCode = "XK";

    private KosovoAddressFormat() {
    }

    @Override
    @NonNull
    public List<AddressField> getFields() {
        // The bit mask 2 keeps FieldLabel's default text.
        return kotlin.collections.CollectionsKt.listOf(new AddressField[]{new AddressField(FieldType.AddressLine1, true, null), new AddressField(FieldType.AddressLine2, false, null), new AddressField(FieldType.PostalCode, false, new FieldLabel(false, (String)null, FieldLabelType.Postal, 2, (DefaultConstructorMarker)null)), new AddressField(FieldType.Locality, true, new FieldLabel(false, (String)null, FieldLabelType.City, 2, (DefaultConstructorMarker)null))});
    }

    @Override
    @NonNull
    public String getCountryCode() {
        return countryCode;
    }
}
