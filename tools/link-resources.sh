#!/usr/bin/env bash
# Does what Android's build does before javac: puts the classes of each AAR beside the app's own
# classes, and links the app's manifest, res and assets with the AARs' res through aapt, which
# writes R.java for the app and for each AAR package, and the resource apk Robolectric reads.
# Maven runs it in generate-sources, after it has copied the AARs into target/aar (the tests' into
# target/aar-test).
set -euo pipefail
cd "$(dirname "$0")/.."
target=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=()
packages=()
# Unpacks an AAR beside itself and its classes into the given folder.
unpack_classes() {
    local aar=${1%.aar}/
    rm -rf "$aar" && unzip -qo "$1" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && unzip -qqo "$jar" -d "$2"
    done
    return 0
}
for aar in "$target"/aar-test/*.aar; do
    unpack_classes "$aar" "$target/test-classes"
done
for file in "$target"/aar/*.aar; do
    unpack_classes "$file" "$target/classes"
    aar=${file%.aar}/
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
        res_args+=(-S "$aar/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/app.ap_" \
    --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$target/app.ap_
android_custom_package=sparking.photo.couple.locket.lions.gallery
PROPS
