package address.rules;

import androidx.compose.runtime.internal.StabilityInferred;
import ez.l_2;
import java.util.List;
import kotlin.collections.h0_2;
import symbols.AddressField;
import symbols.AddressFieldType;
import symbols.AddressFormat;
import symbols.FieldLabel;
import symbols.FieldLabelType;

/**
 * Address format rule for Sao Tome & Principe.
 */
@StabilityInferred(parameters = 1)
public final class SaoTomeAddressFormat implements AddressFormat {

    /**
     * Compile-time constant, so code that reads this field directly gets the value inlined and
     * must be recompiled if it changes.
     */
    @l_2
    public static final String countryCode = "ST";
    /**
     * The class holds no instance state, so one shared instance is enough.
     */
    @l_2
    public static final SaoTomeAddressFormat INSTANCE = new SaoTomeAddressFormat();

    @Override
    @l_2
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Only three fields and no PostalCode entry, with Locality last. AddressLine2 is the one field
     * passing false. Each call builds new field and label objects.
     */
    @Override
    @l_2
    public List<AddressField> getFields() {
        // In each FieldLabel, the mask 2 and the null marker leave the second argument at its default
        return h0_2.O(
                new AddressField(
                        AddressFieldType.AddressLine1,
                        true,
                        null
                ),
                new AddressField(
                        AddressFieldType.AddressLine2,
                        false,
                        null

                ),
                new AddressField(
                        AddressFieldType.Locality,
                        true,
                        new FieldLabel(
                                false,
                                null,
                                FieldLabelType.City,
                                2,
                                null
                        )
                )
        );
    }
}
