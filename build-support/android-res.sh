#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied to target/aars by maven-dependency-plugin), puts their
# classes on the class path (target/classes), and runs Debian's aapt over the app's resources and
# theirs: it writes the R classes to target/generated-sources/r and the binary resources to
# target/app.ap_, which Robolectric reads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PACKAGE=com.zenmeria.cloudclinic.doctor
# R classes the tree imports for the app's own ids, besides those of the AARs.
EXTRA=org.devio.takephoto:com.hyphenate.easeui:com.dl7.recycler:cc.shinichi.library
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

mkdir -p $T/classes $T/aar $T/generated-sources/r
res_args=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d $T/classes
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && EXTRA="$EXTRA:$pkg"
  fi
done

rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
  -I "$FRAMEWORK" -J $T/generated-sources/r -F $T/app.ap_ \
  --custom-package $APP_PACKAGE --extra-packages "$EXTRA"

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP_PACKAGE
PROPS
