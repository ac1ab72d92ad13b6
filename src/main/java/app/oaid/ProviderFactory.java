/*
 * The OAID source of a ROM: the vivo or Meizu content provider, or MIUI's id class by reflection;
 * null where there is none.
 */
package app.oaid;

public final class ProviderFactory {

    public static ValueProvider create(String romName) {
        if ("VIVO".equals(romName)) {
            return new VivoIdProvider();
        }
        if ("FLYME".equals(romName)) {
            return new MeizuIdProvider();
        }
        if ("MIUI".equals(romName)) {
            return new ReflectOaidSource();
        }
        return null;
    }
}
