/*
 * Checks the address layouts of package address.rules in two ways. One test reads the Irish layout
 * field by field; the other finds every layout class on disk next to BelgiumFormat and, through
 * reflection, checks each singleton's code and fields.
 */
package address.rules

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import symbols.AddressFormat
import symbols.FieldLabel
import symbols.FieldLabelType
import symbols.FieldType

/** Job S9: each country's address layout answers its code and its fields. */
class AddressFormatsTest {
    @Test
    fun layoutGivesItsCountryAndFieldsInOrder() {
        val ireland = IrelandAddressRules.INSTANCE
        assertEquals("IE", ireland.countryCode)
        val fields = ireland.fields
        assertEquals(
            listOf(
                FieldType.AddressLine1, FieldType.AddressLine2, FieldType.DependentLocality,
                FieldType.Locality, FieldType.AdministrativeArea, FieldType.PostalCode,
            ),
            fields.map { it.type },
        )
        assertEquals(listOf(true, false, false, true, false, false), fields.map { it.required })
        // The sixth field, the postal code, carries an Eircode label with flag false and no text;
        // data class equality compares all three values.
        assertEquals(FieldLabel(false, null, FieldLabelType.Eircode), fields[5].label)
    }

    @Test
    fun everyLayoutOfThePackageAnswersItsOwnCodeWithFilledFields() {
        // Finds the compiled classes' directory through BelgiumFormat's own class file, so the
        // classes must sit in a directory rather than inside a jar.
        val dir = File(BelgiumFormat::class.java.getResource("BelgiumFormat.class")!!.toURI()).parentFile
        // Names containing '$' belong to nested, companion or anonymous classes and are dropped;
        // classes that do not implement AddressFormat are filtered out next.
        val formats = dir.list()!!.filter { it.endsWith(".class") && '$' !in it }
            .map { Class.forName("address.rules." + it.removeSuffix(".class")) }
            .filter { AddressFormat::class.java.isAssignableFrom(it) }
        // Exactly 64 layouts must be found, so adding or removing a layout class means changing
        // this count.
        assertEquals(64, formats.size)
        for (type in formats) {
            // Kotlin objects expose INSTANCE and others may expose instance; Class.fields lists
            // public fields only, and first() throws if a class has neither.
            val shared = type.fields.first { it.name == "INSTANCE" || it.name == "instance" }
            val format = shared.get(null) as AddressFormat
            // The static countryCode field and the singleton's property must agree; the class name
            // serves as the failure message.
            assertEquals(type.simpleName, type.getField("countryCode").get(null), format.countryCode)
            val fields = format.fields
            // The null check guards against null entries in a list that came from Java code.
            assertTrue(type.simpleName, fields.isNotEmpty() && fields.all { it != null })
            assertTrue(type.simpleName, fields.any { it.type == FieldType.AddressLine1 })
        }
    }
}
