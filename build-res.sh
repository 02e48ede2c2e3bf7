#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the unpacked AARs' classes on the class path
# (androidx.test:monitor's in target/test-libs, on the test class path), then has Debian's aapt compile src/main/res
# with the AARs' res and assets into target/app.ap_ and write R.java for the app and each library.
# Usage: build-res.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")"
fw=$1
t=$PWD/target
mkdir -p "$t/classes" "$t/test-libs" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/assets"
res=(-S src/main/res)
pkgs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aars/$name
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
  dest=$t/classes
  case $name in monitor|espresso-idling-resource) dest=$t/test-libs;; esac
  if [ ! -f "$d/.unpacked" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
    done
    touch "$d/.unpacked"
  fi
  [ "$dest" = "$t/classes" ] || continue
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$t/assets/"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
[ -d src/main/assets ] && cp -r src/main/assets/. "$t/assets/"
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M src/main/AndroidManifest.xml \
  "${res[@]}" -A "$t/assets" -I "$fw" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$t/app.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.alldocumentreader.office.fileviewer.pdfreader
PROPS
