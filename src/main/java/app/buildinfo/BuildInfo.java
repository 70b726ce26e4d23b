/*
 * Constant identifiers for this library's build: its artifact and entry package names, a release
 * build type, an empty flavor, debug turned off, and a version code and name.
 */
package app.buildinfo;

public final class BuildInfo {
    public static final String ARTIFACT_ID = "com.volcengine.bpea:bpea-entry-common";
    public static final String BUILD_TYPE = "release";
    public static final String ENTRY_PACKAGE = "com.bytedance.bpea.entry.common";
    public static final String FLAVOR = "";
    public static final boolean IS_DEBUG = false;
    /**
     * Deprecated, and holds the same string as ENTRY_PACKAGE.
     */
    @Deprecated
    public static final String LEGACY_ENTRY_PACKAGE = "com.bytedance.bpea.entry.common";
    public static final int VERSION_CODE = 30055;
    public static final String VERSION_NAME = "0.3.0-rc.5-tob";
}
