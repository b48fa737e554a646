#!/usr/bin/env bash
# Makes the R classes that the code imports (com.dorravex.android.R, app.R, com.dorravex.ui.R, and
# the R class of each Android archive (AAR) package, as the libraries' classes read them at run
# time) and the resource package (with the AARs' assets) that Robolectric reads, with Debian's
# aapt (API 29 framework).
# The app's src/main/res and every AAR's res (unpacked by scripts/install-aars.sh) are merged
# into target/res-merged by scripts/merge-res.py (the app's resources win), rewritten to what
# aapt 1 takes; what it drops is listed in target/res-merged.dropped.txt. View binding classes
# for the app's layouts come from scripts/view-binding.py.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/generated-sources/r
config=target/generated-test-resources/robolectric/com/android/tools
app_packages=com.dorravex.android:app:com.dorravex.ui
repo=${1:-$HOME/.m2/repository}
# Robolectric's android-all of the pom: its android.R.attr ids go into the styleables
version=$(grep -o 'android-all</artifactId><version>[^<]*' pom.xml | sed 's/.*<version>//')
android_all=$repo/org/robolectric/android-all/$version/android-all-$version.jar
rm -rf "$out" target/r-txt
mkdir -p "$out" "$config" target/r-txt
aars=()
if [ -d target/aars/unpacked ]; then aars=(target/aars/unpacked/*); fi
python3 scripts/merge-res.py merge target/res-merged src/main/res "${aars[@]}"
# The AARs' assets (libphonenumber's metadata, ...) go into the package, as a device's APK has them
rm -rf target/assets-merged && mkdir -p target/assets-merged
for aar in "${aars[@]}"; do if [ -d "$aar/assets" ]; then cp -r "$aar/assets/." target/assets-merged/; fi; done
aapt package -f --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -S target/res-merged -A target/assets-merged \
  -I /usr/share/android-framework-res/framework-res.apk \
  -m -J target/r-txt --output-text-symbols target/r-txt -F target/resources.ap_
python3 scripts/merge-res.py rjava target/r-txt/R.txt "$out" "$app_packages" \
  target/res-merged.styleables.json "$android_all" "${aars[@]}"
python3 scripts/view-binding.py src/main/res src/main/AndroidManifest.xml src/main/java "$out"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.dorravex.android
PROPS
