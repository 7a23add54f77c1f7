#!/usr/bin/env bash
# Build step run by Maven (pom.xml): unpacks the AARs, puts their classes on the class paths, then one
# aapt call links src/main/res with every AAR's res/ into R sources (the app's and each library's)
# and the resource apk that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/classes/com/android/tools" "$target/test-classes" "$target/generated-sources/r"
for aar in "$target"/aar/*/*.aar; do
    unzip -qo "$aar" -d "${aar%.aar}"
    classes="$target/classes"
    [[ $aar == */test/* ]] && classes="$target/test-classes"
    for jar in "${aar%.aar}"/classes.jar "${aar%.aar}"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$classes"
    done
done
args=() packages=()
for aar in "$target"/aar/main/*/; do
    [ -d "$aar/res" ] && args+=(-S "$aar/res")
    packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" -A "$base/src/main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.drametec.SpinReward
PROPS
