#!/usr/bin/env bash
# The build's resource step, run by Maven in generate-sources (see pom.xml):
# - unpacks every AAR that Maven copied to target/aar and puts its classes on the class path (target/classes);
# - compiles the manifest, src/main/res and the AARs' res/ with Debian's aapt into one resource
#   package (target/resources.ap_) and writes R for the app's packages and the AARs' own;
# - writes com/android/tools/test_config.properties so that Robolectric loads that package.
# Arguments: the framework-res.apk to link against, the app's R packages (colon-separated).
set -euo pipefail
cd "$(dirname "$0")"
framework=$1
packages=$2
target=target
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

res_args=(-S src/main/res)
for file in "$target"/aar/*.aar; do
  aar="${file%.aar}/"
  [ -d "$aar" ] && [ "$aar" -nt "$file" ] || { rm -rf "$aar"; unzip -qo "$file" -d "$aar"; }
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    # -n: a class that a stand-in in stubs/ replaces (compiled over it) is not unpacked again
    [ -f "$jar" ] && unzip -qn "$jar" -d "$target/classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)
  packages="$packages:$pkg"
  # the old support libraries (of material-calendarview) define the attributes of their androidx
  # successors in other formats: their R is written from the androidx resources
  case "$pkg" in android.support.*|android.arch.*) continue ;; esac
  if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
    # aapt reads ids declared as <item type="id">, not as <id>
    sed -i 's|<id name=|<item type="id" name=|' "$aar"res/values/values.xml 2>/dev/null || true
    res_args+=(-S "$aar"res)
  fi
done

rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# the first commit holds its own Manifest.java
rm -f "$target/generated-sources/r/cn/com/elromex/dflzm/vehicleowner/Manifest.java"

root=$(pwd)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/$target/resources.ap_
android_custom_package=cn.com.elromex.dflzm.vehicleowner
EOF
