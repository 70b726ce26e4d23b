/*
 * Maps country codes to address format objects and answers which address fields a given country
 * uses. The static initializer creates one shared instance, builds a map from every format object
 * keyed by the code that object reports, and stores it in the static registry field. lookup reads
 * that map through getRegistry and uses getDefaultProvider when no key is given, so both getters
 * hand every caller the same static objects. All static fields are final and assigned once during
 * class initialization, and no method here writes to the map afterwards.
 */
package symbols;

import address.rules.*;

import androidx.compose.runtime.internal.StabilityInferred;

import h.c1_2;

import java.util.List;
import java.util.Map;

import lu.r1_2;

/**
 * Final, so it cannot be subclassed. All state is static, yet lookup and the getters are instance
 * methods, so callers reach them through the shared instance field even though they only read
 * static fields.
 */
@StabilityInferred(parameters = 0)
@c1_2(c1_2.a_2.LIBRARY_GROUP)
final public class TypeRegistry {
    /**
     * Written only once, at the very end of the static block after the registry is in place; as a
     * static final it must be assigned exactly once in the initializer.
     */
    public static final int $stable;
    /**
     * Shared instance, assigned at the start of the static block before registry exists. Any code
     * that called lookup on it while the static block was still running would get a null map from
     * getRegistry and throw. Callers outside the class only see it after initialization has
     * finished, by which point the map is set.
     */
    @ez.l_2
    public static final TypeRegistry instance;
    /**
     * Fallback format that lookup uses when the key is null. Java runs static field initializers
     * and static blocks in textual order, so this field is set before the static block runs. The
     * last map entry reads it; if this declaration were moved below the static block, it would
     * still be null there, and the getCountryCode call would throw a NullPointerException during
     * class initialization.
     */
    @ez.l_2
    final public static c8_2 defaultProvider = c8_2.INSTANCE; // Default
    /**
     * Country code to format map. The reference is final and set once at the end of the static
     * block. lookup is its only reader in this class besides the getter. A Map keeps one value per
     * key, so if two format objects reported the same code, lookup could return only one of them
     * for that code.
     */
    @ez.l_2
    final public static Map<String, AddressFormat> registry;

    //region Public / callable
    @ez.m_2
    public final List<AddressField> lookup(
            @ez.m_2 String Key
    ) {
        // A null key is not treated as an error. It selects the default provider without
        // consulting the map at all, so the null-key path never yields null on its own account; it
        // returns whatever the default's getFields returns.
        if (null != Key){
            // The key must match a registered code under equals, which is how Map.get compares
            // keys. A code that differs in letter case or has extra spaces counts as unknown. The
            // map is read through getRegistry rather than the field directly, but both give the
            // same static map.
            AddressFormat addressServiceStrategy = this.getRegistry().get(Key);
            // Example trace: given a code that one of the format objects reported during
            // initialization, get returns that format and its field list comes back. Given any
            // other non-null string, get returns null, so lookup returns null as well.
            if(null != addressServiceStrategy){
                // Hands back the format's own list unchanged; this method neither copies nor
                // filters it, so the caller receives the same object each call.
                return  addressServiceStrategy.getFields();
            }else {
                // Here null means the code is unknown. This differs from a null key, which gets
                // the default's fields, so callers must null-check the result before using it when
                // they pass a real code.
                return null;
            }
        }else {
            // The default provider is also in the map under its own code. Passing that code
            // therefore asks the same object for its fields through the map path, just as a null
            // key does through this branch.
            return this.getDefaultProvider().getFields();
        }
    }

    //endregion
    //region Getters & setters
    @ez.l_2
    final public Map<String, AddressFormat> getRegistry() {
        // Returns the static map object itself rather than a copy, so every caller and every
        // lookup share one map.
        return registry;
    }

    /**
     * Used by lookup for the null-key case. It returns the static field, which is the same object
     * entered last in the registry map.
     */
    @ez.l_2
    final public c8_2 getDefaultProvider() {
        return defaultProvider;
    }

    // endregion

    static {
        // Created before anything else in the block. The class has no explicit constructor, so
        // building the instance this early reads no static state and cannot fail because registry
        // is still unset.
        instance = new TypeRegistry();
        // Every format keyed by its country code; the default format is registered last.
        Map<String, AddressFormat> map = kotlin.collections.n1_2.W(
                r1_2.a(a_2.INSTANCE.getCountryCode(), a_2.INSTANCE),
                r1_2.a(b_2.INSTANCE.getCountryCode(), b_2.INSTANCE),
                r1_2.a(c_2.INSTANCE.getCountryCode(), c_2.INSTANCE),
                r1_2.a(d_2.INSTANCE.getCountryCode(), d_2.INSTANCE),
                r1_2.a(e_2.INSTANCE.getCountryCode(), e_2.INSTANCE),
                r1_2.a(f_2.INSTANCE.getCountryCode(), f_2.INSTANCE),
                r1_2.a(g_2.INSTANCE.getCountryCode(), g_2.INSTANCE),
                r1_2.a(h_2.INSTANCE.getCountryCode(), h_2.INSTANCE),
                r1_2.a(i_2.INSTANCE.getCountryCode(), i_2.INSTANCE),
                r1_2.a(j_2.INSTANCE.getCountryCode(), j_2.INSTANCE),
                r1_2.a(k_2.INSTANCE.getCountryCode(), k_2.INSTANCE),
                r1_2.a(l_2.INSTANCE.getCountryCode(), l_2.INSTANCE),
                r1_2.a(m_2.INSTANCE.getCountryCode(), m_2.INSTANCE),
                r1_2.a(n_2.INSTANCE.getCountryCode(), n_2.INSTANCE),
                r1_2.a(AlandIslandsAddressFormat.INSTANCE.getCountryCode(), AlandIslandsAddressFormat.INSTANCE),
                r1_2.a(AzerbaijanAddressFormat.INSTANCE.getCountryCode(), AzerbaijanAddressFormat.INSTANCE),
                r1_2.a(q_2.INSTANCE.getCountryCode(), q_2.INSTANCE),
                r1_2.a(r_2.INSTANCE.getCountryCode(), r_2.INSTANCE),
                r1_2.a(BangladeshAddressRules.INSTANCE.getCountryCode(), BangladeshAddressRules.INSTANCE),
                r1_2.a(BelgiumFormat.INSTANCE.getCountryCode(), BelgiumFormat.INSTANCE),
                r1_2.a(BurkinaFasoFormat.INSTANCE.getCountryCode(), BurkinaFasoFormat.INSTANCE),
                r1_2.a(BulgariaAddressFormat.instance.getCountryCode(), BulgariaAddressFormat.instance),
                r1_2.a(BahrainAddressFormat.instance.getCountryCode(), BahrainAddressFormat.instance),
                r1_2.a(x_2.INSTANCE.getCountryCode(), x_2.INSTANCE),
                r1_2.a(y_2.INSTANCE.getCountryCode(), y_2.INSTANCE),
                r1_2.a(z_2.INSTANCE.getCountryCode(), z_2.INSTANCE),
                r1_2.a(a0_2.INSTANCE.getCountryCode(), a0_2.INSTANCE),
                r1_2.a(b0_2.INSTANCE.getCountryCode(), b0_2.INSTANCE),
                r1_2.a(c0_2.INSTANCE.getCountryCode(), c0_2.INSTANCE),
                r1_2.a(d0_2.INSTANCE.getCountryCode(), d0_2.INSTANCE),
                r1_2.a(e0_2.INSTANCE.getCountryCode(), e0_2.INSTANCE),
                r1_2.a(f0_2.INSTANCE.getCountryCode(), f0_2.INSTANCE),
                r1_2.a(g0_2.INSTANCE.getCountryCode(), g0_2.INSTANCE),
                r1_2.a(h0_2.INSTANCE.getCountryCode(), h0_2.INSTANCE),
                r1_2.a(i0_2.INSTANCE.getCountryCode(), i0_2.INSTANCE),
                r1_2.a(j0_2.INSTANCE.getCountryCode(), j0_2.INSTANCE),
                r1_2.a(k0_2.INSTANCE.getCountryCode(), k0_2.INSTANCE),
                r1_2.a(l0_2.INSTANCE.getCountryCode(), l0_2.INSTANCE),
                r1_2.a(m0_2.INSTANCE.getCountryCode(), m0_2.INSTANCE),
                r1_2.a(n0_2.INSTANCE.getCountryCode(), n0_2.INSTANCE),
                r1_2.a(o0_2.INSTANCE.getCountryCode(), o0_2.INSTANCE),
                r1_2.a(SwitzerlandAddressFormat.INSTANCE.getCountryCode(), SwitzerlandAddressFormat.INSTANCE),
                r1_2.a(IvoryCoastAddressFormat.INSTANCE.getCountryCode(), IvoryCoastAddressFormat.INSTANCE),
                r1_2.a(r0_2.INSTANCE.getCountryCode(), r0_2.INSTANCE),
                r1_2.a(s0_2.INSTANCE.getCountryCode(), s0_2.INSTANCE),
                r1_2.a(CameroonAddressRules.INSTANCE.getCountryCode(), CameroonAddressRules.INSTANCE),
                r1_2.a(ChinaFormat.INSTANCE.getCountryCode(), ChinaFormat.INSTANCE),
                r1_2.a(ColombiaFormat.INSTANCE.getCountryCode(), ColombiaFormat.INSTANCE),
                r1_2.a(CostaRicaAddressFormat.instance.getCountryCode(), CostaRicaAddressFormat.instance),
                r1_2.a(CapeVerdeAddressFormat.instance.getCountryCode(), CapeVerdeAddressFormat.instance),
                r1_2.a(y0_2.INSTANCE.getCountryCode(), y0_2.INSTANCE),
                r1_2.a(z0_2.INSTANCE.getCountryCode(), z0_2.INSTANCE),
                r1_2.a(a1_2.INSTANCE.getCountryCode(), a1_2.INSTANCE),
                r1_2.a(b1_2.INSTANCE.getCountryCode(), b1_2.INSTANCE),
                r1_2.a(address.rules.c1_2.INSTANCE.getCountryCode(), address.rules.c1_2.INSTANCE),
                r1_2.a(d1_2.INSTANCE.getCountryCode(), d1_2.INSTANCE),
                r1_2.a(e1_2.INSTANCE.getCountryCode(), e1_2.INSTANCE),
                r1_2.a(f1_2.INSTANCE.getCountryCode(), f1_2.INSTANCE),
                r1_2.a(g1_2.INSTANCE.getCountryCode(), g1_2.INSTANCE),
                r1_2.a(h1_2.INSTANCE.getCountryCode(), h1_2.INSTANCE),
                r1_2.a(i1_2.INSTANCE.getCountryCode(), i1_2.INSTANCE),
                r1_2.a(j1_2.INSTANCE.getCountryCode(), j1_2.INSTANCE),
                r1_2.a(k1_2.INSTANCE.getCountryCode(), k1_2.INSTANCE),
                r1_2.a(l1_2.INSTANCE.getCountryCode(), l1_2.INSTANCE),
                r1_2.a(m1_2.INSTANCE.getCountryCode(), m1_2.INSTANCE),
                r1_2.a(n1_2.INSTANCE.getCountryCode(), n1_2.INSTANCE),
                r1_2.a(o1_2.INSTANCE.getCountryCode(), o1_2.INSTANCE),
                r1_2.a(FijiAddressFormat.INSTANCE.getCountryCode(), FijiAddressFormat.INSTANCE),
                r1_2.a(FalklandsAddressFormat.INSTANCE.getCountryCode(), FalklandsAddressFormat.INSTANCE),
                r1_2.a(address.rules.r1_2.INSTANCE.getCountryCode(), address.rules.r1_2.INSTANCE),
                r1_2.a(FranceAddressRules.INSTANCE.getCountryCode(), FranceAddressRules.INSTANCE),
                r1_2.a(GabonAddressRules.INSTANCE.getCountryCode(), GabonAddressRules.INSTANCE),
                r1_2.a(UnitedKingdomFormat.INSTANCE.getCountryCode(), UnitedKingdomFormat.INSTANCE),
                r1_2.a(GrenadaFormat.INSTANCE.getCountryCode(), GrenadaFormat.INSTANCE),
                r1_2.a(GeorgiaAddressFormat.instance.getCountryCode(), GeorgiaAddressFormat.instance),
                r1_2.a(FrenchGuianaAddressFormat.instance.getCountryCode(), FrenchGuianaAddressFormat.instance),
                r1_2.a(y1_2.INSTANCE.getCountryCode(), y1_2.INSTANCE),
                r1_2.a(z1_2.INSTANCE.getCountryCode(), z1_2.INSTANCE),
                r1_2.a(a2_2.INSTANCE.getCountryCode(), a2_2.INSTANCE),
                r1_2.a(b2_2.INSTANCE.getCountryCode(), b2_2.INSTANCE),
                r1_2.a(c2_2.INSTANCE.getCountryCode(), c2_2.INSTANCE),
                r1_2.a(d2_2.INSTANCE.getCountryCode(), d2_2.INSTANCE),
                r1_2.a(e2_2.INSTANCE.getCountryCode(), e2_2.INSTANCE),
                r1_2.a(f2_2.INSTANCE.getCountryCode(), f2_2.INSTANCE),
                r1_2.a(g2_2.INSTANCE.getCountryCode(), g2_2.INSTANCE),
                r1_2.a(h2_2.INSTANCE.getCountryCode(), h2_2.INSTANCE),
                r1_2.a(i2_2.INSTANCE.getCountryCode(), i2_2.INSTANCE),
                r1_2.a(j2_2.INSTANCE.getCountryCode(), j2_2.INSTANCE),
                r1_2.a(k2_2.INSTANCE.getCountryCode(), k2_2.INSTANCE),
                r1_2.a(l2_2.INSTANCE.getCountryCode(), l2_2.INSTANCE),
                r1_2.a(m2_2.INSTANCE.getCountryCode(), m2_2.INSTANCE),
                r1_2.a(n2_2.INSTANCE.getCountryCode(), n2_2.INSTANCE),
                r1_2.a(o2_2.INSTANCE.getCountryCode(), o2_2.INSTANCE),
                r1_2.a(HaitiAddressFormat.INSTANCE.getCountryCode(), HaitiAddressFormat.INSTANCE),
                r1_2.a(HungaryAddressFormat.INSTANCE.getCountryCode(), HungaryAddressFormat.INSTANCE),
                r1_2.a(r2_2.INSTANCE.getCountryCode(), r2_2.INSTANCE),
                r1_2.a(IrelandAddressRules.INSTANCE.getCountryCode(), IrelandAddressRules.INSTANCE),
                r1_2.a(IsraelAddressRules.INSTANCE.getCountryCode(), IsraelAddressRules.INSTANCE),
                r1_2.a(IsleOfManFormat.INSTANCE.getCountryCode(), IsleOfManFormat.INSTANCE),
                r1_2.a(IndiaFormat.INSTANCE.getCountryCode(), IndiaFormat.INSTANCE),
                r1_2.a(BritishIndianOceanTerritoryAddressFormat.instance.getCountryCode(), BritishIndianOceanTerritoryAddressFormat.instance),
                r1_2.a(IraqAddressFormat.instance.getCountryCode(), IraqAddressFormat.instance),
                r1_2.a(y2_2.INSTANCE.getCountryCode(), y2_2.INSTANCE),
                r1_2.a(z2_2.INSTANCE.getCountryCode(), z2_2.INSTANCE),
                r1_2.a(a3_2.INSTANCE.getCountryCode(), a3_2.INSTANCE),
                r1_2.a(b3_2.INSTANCE.getCountryCode(), b3_2.INSTANCE),
                r1_2.a(c3_2.INSTANCE.getCountryCode(), c3_2.INSTANCE),
                r1_2.a(d3_2.INSTANCE.getCountryCode(), d3_2.INSTANCE),
                r1_2.a(e3_2.INSTANCE.getCountryCode(), e3_2.INSTANCE),
                r1_2.a(f3_2.INSTANCE.getCountryCode(), f3_2.INSTANCE),
                r1_2.a(g3_2.INSTANCE.getCountryCode(), g3_2.INSTANCE),
                r1_2.a(h3_2.INSTANCE.getCountryCode(), h3_2.INSTANCE),
                r1_2.a(i3_2.INSTANCE.getCountryCode(), i3_2.INSTANCE),
                r1_2.a(j3_2.INSTANCE.getCountryCode(), j3_2.INSTANCE),
                r1_2.a(k3_2.INSTANCE.getCountryCode(), k3_2.INSTANCE),
                r1_2.a(l3_2.INSTANCE.getCountryCode(), l3_2.INSTANCE),
                r1_2.a(m3_2.INSTANCE.getCountryCode(), m3_2.INSTANCE),
                r1_2.a(n3_2.INSTANCE.getCountryCode(), n3_2.INSTANCE),
                r1_2.a(o3_2.INSTANCE.getCountryCode(), o3_2.INSTANCE),
                r1_2.a(LebanonAddressFormat.INSTANCE.getCountryCode(), LebanonAddressFormat.INSTANCE),
                r1_2.a(q3_2.INSTANCE.getCountryCode(), q3_2.INSTANCE),
                r1_2.a(r3_2.INSTANCE.getCountryCode(), r3_2.INSTANCE),
                r1_2.a(SriLankaAddressRules.INSTANCE.getCountryCode(), SriLankaAddressRules.INSTANCE),
                r1_2.a(LiberiaAddressRules.INSTANCE.getCountryCode(), LiberiaAddressRules.INSTANCE),
                r1_2.a(LesothoFormat.INSTANCE.getCountryCode(), LesothoFormat.INSTANCE),
                r1_2.a(LithuaniaFormat.INSTANCE.getCountryCode(), LithuaniaFormat.INSTANCE),
                r1_2.a(LuxembourgAddressFormat.instance.getCountryCode(), LuxembourgAddressFormat.instance),
                r1_2.a(x3_2.INSTANCE.getCountryCode(), x3_2.INSTANCE),
                r1_2.a(y3_2.INSTANCE.getCountryCode(), y3_2.INSTANCE),
                r1_2.a(z3_2.INSTANCE.getCountryCode(), z3_2.INSTANCE),
                r1_2.a(a4_2.INSTANCE.getCountryCode(), a4_2.INSTANCE),
                r1_2.a(b4_2.INSTANCE.getCountryCode(), b4_2.INSTANCE),
                r1_2.a(c4_2.INSTANCE.getCountryCode(), c4_2.INSTANCE),
                r1_2.a(d4_2.INSTANCE.getCountryCode(), d4_2.INSTANCE),
                r1_2.a(e4_2.INSTANCE.getCountryCode(), e4_2.INSTANCE),
                r1_2.a(f4_2.INSTANCE.getCountryCode(), f4_2.INSTANCE),
                r1_2.a(g4_2.INSTANCE.getCountryCode(), g4_2.INSTANCE),
                r1_2.a(h4_2.INSTANCE.getCountryCode(), h4_2.INSTANCE),
                r1_2.a(i4_2.INSTANCE.getCountryCode(), i4_2.INSTANCE),
                r1_2.a(j4_2.INSTANCE.getCountryCode(), j4_2.INSTANCE),
                r1_2.a(k4_2.INSTANCE.getCountryCode(), k4_2.INSTANCE),
                r1_2.a(l4_2.INSTANCE.getCountryCode(), l4_2.INSTANCE),
                r1_2.a(m4_2.INSTANCE.getCountryCode(), m4_2.INSTANCE),
                r1_2.a(n4_2.INSTANCE.getCountryCode(), n4_2.INSTANCE),
                r1_2.a(o4_2.INSTANCE.getCountryCode(), o4_2.INSTANCE),
                r1_2.a(p4_2.INSTANCE.getCountryCode(), p4_2.INSTANCE),
                r1_2.a(q4_2.INSTANCE.getCountryCode(), q4_2.INSTANCE),
                r1_2.a(r4_2.INSTANCE.getCountryCode(), r4_2.INSTANCE),
                r1_2.a(s4_2.INSTANCE.getCountryCode(), s4_2.INSTANCE),
                r1_2.a(t4_2.INSTANCE.getCountryCode(), t4_2.INSTANCE),
                r1_2.a(u4_2.INSTANCE.getCountryCode(), u4_2.INSTANCE),
                r1_2.a(v4_2.INSTANCE.getCountryCode(), v4_2.INSTANCE),
                r1_2.a(w4_2.INSTANCE.getCountryCode(), w4_2.INSTANCE),
                r1_2.a(x4_2.INSTANCE.getCountryCode(), x4_2.INSTANCE),
                r1_2.a(y4_2.INSTANCE.getCountryCode(), y4_2.INSTANCE),
                r1_2.a(z4_2.INSTANCE.getCountryCode(), z4_2.INSTANCE),
                r1_2.a(a5_2.INSTANCE.getCountryCode(), a5_2.INSTANCE),
                r1_2.a(b5_2.INSTANCE.getCountryCode(), b5_2.INSTANCE),
                r1_2.a(c5_2.INSTANCE.getCountryCode(), c5_2.INSTANCE),
                r1_2.a(d5_2.INSTANCE.getCountryCode(), d5_2.INSTANCE),
                r1_2.a(e5_2.INSTANCE.getCountryCode(), e5_2.INSTANCE),
                r1_2.a(f5_2.INSTANCE.getCountryCode(), f5_2.INSTANCE),
                r1_2.a(g5_2.INSTANCE.getCountryCode(), g5_2.INSTANCE),
                r1_2.a(h5_2.INSTANCE.getCountryCode(), h5_2.INSTANCE),
                r1_2.a(i5_2.INSTANCE.getCountryCode(), i5_2.INSTANCE),
                r1_2.a(j5_2.INSTANCE.getCountryCode(), j5_2.INSTANCE),
                r1_2.a(k5_2.INSTANCE.getCountryCode(), k5_2.INSTANCE),
                r1_2.a(l5_2.INSTANCE.getCountryCode(), l5_2.INSTANCE),
                r1_2.a(m5_2.INSTANCE.getCountryCode(), m5_2.INSTANCE),
                r1_2.a(n5_2.INSTANCE.getCountryCode(), n5_2.INSTANCE),
                r1_2.a(o5_2.INSTANCE.getCountryCode(), o5_2.INSTANCE),
                r1_2.a(p5_2.INSTANCE.getCountryCode(), p5_2.INSTANCE),
                r1_2.a(q5_2.INSTANCE.getCountryCode(), q5_2.INSTANCE),
                r1_2.a(r5_2.INSTANCE.getCountryCode(), r5_2.INSTANCE),
                r1_2.a(s5_2.INSTANCE.getCountryCode(), s5_2.INSTANCE),
                r1_2.a(t5_2.INSTANCE.getCountryCode(), t5_2.INSTANCE),
                r1_2.a(u5_2.INSTANCE.getCountryCode(), u5_2.INSTANCE),
                r1_2.a(v5_2.INSTANCE.getCountryCode(), v5_2.INSTANCE),
                r1_2.a(w5_2.INSTANCE.getCountryCode(), w5_2.INSTANCE),
                r1_2.a(x5_2.INSTANCE.getCountryCode(), x5_2.INSTANCE),
                r1_2.a(y5_2.INSTANCE.getCountryCode(), y5_2.INSTANCE),
                r1_2.a(z5_2.INSTANCE.getCountryCode(), z5_2.INSTANCE),
                r1_2.a(a6_2.INSTANCE.getCountryCode(), a6_2.INSTANCE),
                r1_2.a(b6_2.INSTANCE.getCountryCode(), b6_2.INSTANCE),
                r1_2.a(c6_2.INSTANCE.getCountryCode(), c6_2.INSTANCE),
                r1_2.a(d6_2.INSTANCE.getCountryCode(), d6_2.INSTANCE),
                r1_2.a(e6_2.INSTANCE.getCountryCode(), e6_2.INSTANCE),
                r1_2.a(f6_2.INSTANCE.getCountryCode(), f6_2.INSTANCE),
                r1_2.a(g6_2.INSTANCE.getCountryCode(), g6_2.INSTANCE),
                r1_2.a(h6_2.INSTANCE.getCountryCode(), h6_2.INSTANCE),
                r1_2.a(i6_2.INSTANCE.getCountryCode(), i6_2.INSTANCE),
                r1_2.a(j6_2.INSTANCE.getCountryCode(), j6_2.INSTANCE),
                r1_2.a(k6_2.INSTANCE.getCountryCode(), k6_2.INSTANCE),
                r1_2.a(l6_2.INSTANCE.getCountryCode(), l6_2.INSTANCE),
                r1_2.a(m6_2.INSTANCE.getCountryCode(), m6_2.INSTANCE),
                r1_2.a(n6_2.INSTANCE.getCountryCode(), n6_2.INSTANCE),
                r1_2.a(o6_2.INSTANCE.getCountryCode(), o6_2.INSTANCE),
                r1_2.a(p6_2.INSTANCE.getCountryCode(), p6_2.INSTANCE),
                r1_2.a(q6_2.INSTANCE.getCountryCode(), q6_2.INSTANCE),
                r1_2.a(r6_2.INSTANCE.getCountryCode(), r6_2.INSTANCE),
                r1_2.a(TaAddressRules.INSTANCE.getCountryCode(), TaAddressRules.INSTANCE),
                r1_2.a(TurksAndCaicosAddressRules.INSTANCE.getCountryCode(), TurksAndCaicosAddressRules.INSTANCE),
                r1_2.a(ChadFormat.INSTANCE.getCountryCode(), ChadFormat.INSTANCE),
                r1_2.a(FrenchSouthernTerritoriesAddressFormat.instance.getCountryCode(), FrenchSouthernTerritoriesAddressFormat.instance),
                r1_2.a(TogoAddressFormat.instance.getCountryCode(), TogoAddressFormat.instance),
                r1_2.a(x6_2.INSTANCE.getCountryCode(), x6_2.INSTANCE),
                r1_2.a(y6_2.INSTANCE.getCountryCode(), y6_2.INSTANCE),
                r1_2.a(z6_2.INSTANCE.getCountryCode(), z6_2.INSTANCE),
                r1_2.a(a7_2.INSTANCE.getCountryCode(), a7_2.INSTANCE),
                r1_2.a(b7_2.INSTANCE.getCountryCode(), b7_2.INSTANCE),
                r1_2.a(c7_2.INSTANCE.getCountryCode(), c7_2.INSTANCE),
                r1_2.a(d7_2.INSTANCE.getCountryCode(), d7_2.INSTANCE),
                r1_2.a(e7_2.INSTANCE.getCountryCode(), e7_2.INSTANCE),
                r1_2.a(f7_2.INSTANCE.getCountryCode(), f7_2.INSTANCE),
                r1_2.a(g7_2.INSTANCE.getCountryCode(), g7_2.INSTANCE),
                r1_2.a(h7_2.INSTANCE.getCountryCode(), h7_2.INSTANCE),
                r1_2.a(i7_2.INSTANCE.getCountryCode(), i7_2.INSTANCE),
                r1_2.a(j7_2.INSTANCE.getCountryCode(), j7_2.INSTANCE),
                r1_2.a(k7_2.INSTANCE.getCountryCode(), k7_2.INSTANCE),
                r1_2.a(l7_2.INSTANCE.getCountryCode(), l7_2.INSTANCE),
                r1_2.a(m7_2.INSTANCE.getCountryCode(), m7_2.INSTANCE),
                r1_2.a(n7_2.INSTANCE.getCountryCode(), n7_2.INSTANCE),
                r1_2.a(VaticanCityAddressFormat.INSTANCE.getCountryCode(), VaticanCityAddressFormat.INSTANCE),
                r1_2.a(SaintVincentAddressFormat.INSTANCE.getCountryCode(), SaintVincentAddressFormat.INSTANCE),
                r1_2.a(q7_2.INSTANCE.getCountryCode(), q7_2.INSTANCE),
                r1_2.a(r7_2.INSTANCE.getCountryCode(), r7_2.INSTANCE),
                r1_2.a(VietnamAddressRules.INSTANCE.getCountryCode(), VietnamAddressRules.INSTANCE),
                r1_2.a(VanuatuAddressRules.INSTANCE.getCountryCode(), VanuatuAddressRules.INSTANCE),
                r1_2.a(WallisAndFutunaFormat.INSTANCE.getCountryCode(), WallisAndFutunaFormat.INSTANCE),
                r1_2.a(SamoaAddressFormat.instance.getCountryCode(), SamoaAddressFormat.instance),
                r1_2.a(KosovoAddressFormat.instance.getCountryCode(), KosovoAddressFormat.instance),
                r1_2.a(x7_2.INSTANCE.getCountryCode(), x7_2.INSTANCE),
                r1_2.a(y7_2.INSTANCE.getCountryCode(), y7_2.INSTANCE),
                r1_2.a(z7_2.INSTANCE.getCountryCode(), z7_2.INSTANCE),
                r1_2.a(a8_2.INSTANCE.getCountryCode(), a8_2.INSTANCE),
                r1_2.a(b8_2.INSTANCE.getCountryCode(), b8_2.INSTANCE),
                r1_2.a(defaultProvider.getCountryCode(), defaultProvider)
        );
        // Each pair above takes its key from the object's own getCountryCode, called once here
        // during initialization, so no code is written by hand and the stored key is whatever that
        // call returned at this moment. The map is filled completely in a local variable and only
        // then assigned, so the final field goes straight from unset to a full map and never holds
        // a partial one.
        registry = map;
        // Assigned after registry, as the last step of class initialization. Static finals must be
        // assigned exactly once in the initializer, so removing this line or assigning it a second
        // time would not compile.
        $stable = 8;
    }
}
