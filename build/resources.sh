#!/bin/bash
# Unpacks the AARs Maven copied to target/aar, compiles all resources with aapt v1 and writes R and Robolectric's test config.
set -euo pipefail
T=$PWD/target X=$PWD/target/aar-x GEN=$PWD/target/generated-sources/r
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
ASSETS=$PWD/src/main/assets; [ -d "$ASSETS" ] || { ASSETS=$T/no-assets; mkdir -p "$ASSETS"; }
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
RES=() PKGS=()
for aar in "$T"/aar/*.aar; do
  d=$X/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi; done
  if [ -s "$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES+=(-S "$d/res"); fi
done
# aapt v1 reads aapt2-era library resources only after these rewrites (of the unpacked copies)
find "$X" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
find "$X" -path '*/res/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -A "$ASSETS" -I /usr/share/android-framework-res/framework-res.apk -J "$GEN" -F "$T/resources.ap_"
# app R: nested classes made non-final (fields stay final) so a small R per library package can extend them
R=$GEN/${APP//.//}/R.java; sed -i 's/public static final class/public static class/' "$R"
TYPES=$(sed -n 's/.*public static class \([a-z_]*\) .*/\1/p' "$R")
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  [ "$p" = "$APP" ] && continue; mkdir -p "$GEN/${p//.//}"
  { echo "package $p; public final class R {"; for t in $TYPES; do echo " public static class $t extends $APP.R.$t {}"; done; echo "}"; } > "$GEN/${p//.//}/R.java"
done
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" "android_merged_assets=$ASSETS" \
  "android_resource_apk=$T/resources.ap_" "android_custom_package=$APP" > "$T/test-classes/com/android/tools/test_config.properties"
