#!/usr/bin/env bash
# Unpack AARs, put their classes.jar on the class path, compile resources with aapt v1.
# Inputs (env): BASEDIR TARGET AAPT FRAMEWORK_RES R_PACKAGE; target/aar-main.txt and
# target/aar-test.txt written by maven-dependency-plugin:build-classpath (class-path order).
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}" "${R_PACKAGE:=app.resources}"
AARDIR="$TARGET/aar"; GEN="$TARGET/generated-sources/r"
mkdir -p "$AARDIR" "$TARGET/classes" "$TARGET/test-classes"
rm -rf "$GEN"; mkdir -p "$GEN"

split() { [ -f "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t MAIN < <(split "$TARGET/aar-main.txt")
mapfile -t ALL  < <(split "$TARGET/aar-test.txt")

PKGS=()
unpack() {  # $1 = aar file, $2 = classes destination
  local aar="$1" dest="$2" d
  d="$AARDIR/$(basename "$aar" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    [ -d "$d/res" ] && sanitize "$d/res"
    touch "$d/.done"
  fi
  if [ ! -f "$d/.jetified" ]; then  # a pre-AndroidX library names android.support: rewrite to AndroidX
    if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support/' || true)" != 0 ]; then
      java -cp "${ASM_CP:?}" "$BASEDIR/build/Jetify.java" "$d/classes.jar" "$d/jetified.jar" >&2
      mv "$d/jetified.jar" "$d/classes.jar"
    fi
    touch "$d/.jetified"
  fi
  # classes.jar (+ libs/*.jar) -> a class-path directory Maven already uses
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
  done
  echo "$d"
}
# AAR res/ is written for aapt2; rewrite the few aapt2-only forms aapt v1 rejects.
sanitize() {
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;          # aapt2 <id name=../>
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;   # re-typed framework attr
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    s{<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;  # fraction dimen
  '
  # aapt2 <macro name="m">value</macro> (Material 1.6+): inline every @macro/m, drop the definitions
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r perl -0ne \
    'while (m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { print "$1\t$2\n" }' > "$1/../macros.tsv"
  if [ -s "$1/../macros.tsv" ]; then
    find "$1" -name '*.xml' -type f -print0 | MACROS="$1/../macros.tsv" xargs -0 -r perl -0pi -e '
      BEGIN { local $/ = "\n"; open(my $f, "<", $ENV{MACROS}) or die; while (<$f>) { chomp; my ($k, $v) = split /\t/, $_, 2; $M{$k} = $v } }
      s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;
      for my $i (1..5) { s{\@macro/([A-Za-z0-9_.]+)}{exists $M{$1} ? $M{$1} : "\@macro/$1"}ge }'
  fi
}
# Optional: give aapt the newer SDK's public framework ids (android:lStar, system colors ...)
if [ -n "${ANDROID_ALL_JAR:-}" ]; then
  EXT="$TARGET/framework-res-ext.apk"
  [ -f "$EXT" ] || python3 "$BASEDIR/build/extend_framework_res.py" "$FRAMEWORK_RES" "$ANDROID_ALL_JAR" "$EXT"
  FRAMEWORK_RES="$EXT"
fi
# the app's own res may use the same aapt2-only forms: compile a sanitized copy (sources untouched)
APPRES="$TARGET/app-res/res"; rm -rf "$TARGET/app-res"; mkdir -p "$TARGET/app-res"
cp -r "$BASEDIR/src/main/res" "$APPRES"; sanitize "$APPRES"
S_ARGS=(-S "$APPRES")     # first -S wins on duplicates: app, then libraries in class-path order
declare -A SEEN
for aar in "${MAIN[@]}"; do
  d=$(unpack "$aar" "$TARGET/classes"); SEEN["$aar"]=1
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
for aar in "${ALL[@]}"; do   # test-only AARs (androidx.test:monitor ...): classes only
  [ -n "${SEEN[$aar]:-}" ] && continue
  unpack "$aar" "$TARGET/test-classes" > /dev/null
done

# aapt2 allows @id/x before (or without) @+id/x; aapt v1 does not: declare every referenced id.
IDS="$TARGET/generated-res/aapt1-ids"; mkdir -p "$IDS/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#S_ARGS[@]}; i+=2)); do
    find "${S_ARGS[$i]}" -name '*.xml' ! -path '*/values*' -type f -print0 | xargs -0 -r grep -ohE '"@\+?id/[A-Za-z0-9_.]+"' || true
  done | sed -E 's/"@\+?id\/([^"]+)"/\1/' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$IDS/values/ids.xml"
S_ARGS+=(-S "$IDS")

ASSETS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${S_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK_RES" \
  --min-sdk-version "${MIN_SDK:-21}" --target-sdk-version "${TARGET_SDK:-34}" \
  -J "$GEN" --custom-package "$R_PACKAGE" --extra-packages "$EXTRA" \
  --output-text-symbols "$TARGET" \
  -F "$TARGET/resources.ap_"
set +x

# Robolectric reads this from the test class path (binary resources mode)
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_merged_assets=$BASEDIR/src/main/assets
PROPS
echo "aapt: $(find "$GEN" -name R.java | wc -l) R classes, resources.ap_ $(stat -c %s "$TARGET/resources.ap_") bytes"
