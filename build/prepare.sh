#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied to target/aars (their classes into target/aar-classes, the test ones
# into target/test-classes), rewrites their res to the syntax of Debian's aapt 1, makes R for the app and each
# library package with aapt, and writes Robolectric's test_config.properties.
# Argument: the android-all jar (only for a check that it was resolved).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar-classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r" "$T/assets"
[ -f "$1" ] || { echo "android-all jar not found: $1" >&2; exit 1; }

unpack() { # $1 = aars dir, $2 = classes dir, $3 = more excluded entries
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    [ -f "$dir/.done" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' \
        'module-info.class' 'META-INF/versions/*' 'META-INF/databindingKtx.kotlin_module' ${3:-}
    done
    touch "$dir/.done"
  done
}
unpack "$T/aars/main" "$T/aar-classes"
# The test AARs carry Kotlin 2 module metadata that kotlinc 1.7 can't read; the tests call none of it.
unpack "$T/aars/test" "$T/test-classes" 'META-INF/*.kotlin_module'

# Library res, rewritten to aapt-1 syntax with the same meaning.
RES_ARGS=()
PACKAGES=()
for aar in "$T"/aars/main/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$dir/res" ] || continue
  out="$T/aar-res/$name"
  if [ ! -f "$out/.done" ]; then
    rm -rf "$out"; mkdir -p "$out"; cp -r "$dir/res/." "$out/"
    find "$out" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
      s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<id name="([^"]*)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
      s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
      s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:[^"]*")/$1$2/g;
      s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;'
    find "$out" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's/="\@id\//="\@+id\//g;'
    touch "$T/aar-res/.$name.done"
  fi
  RES_ARGS+=(-S "$out")
done

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets) && cp -r src/main/assets/. "$T/assets/"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" -J "$T/generated-sources/r" \
  --extra-packages "$EXTRA" -F "$T/resources.ap_" -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=tv.melnolia.android
PROPS
