#!/usr/bin/env bash
# Makes R.java (com.dorravex.android.R and the other R classes that the code imports) and the
# resource package that Robolectric reads, with Debian's aapt, from src/main/res and the manifest.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/generated-sources/r
config=target/generated-test-resources/robolectric/com/android/tools
rm -rf "$out"
mkdir -p "$out" "$config"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages app:com.dorravex.ui \
  -J "$out" -F target/resources.ap_
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.dorravex.android
PROPS
