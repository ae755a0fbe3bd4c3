#!/usr/bin/env bash
# Runs in Maven's initialize phase, after the AARs are copied to target/aar-files:
# 1. unpacks the AARs and puts their classes into target/classes, where both class paths have them;
# 2. compiles src/main/res with the AARs' res/ as overlays, using Debian's aapt against its framework-res.apk,
#    into R.java for the app and each library package, and the resource apk that Robolectric loads;
# 3. copies src/main/java to target/src, less the sources that the pom's excluded.sources names.
# Argument 1: the excluded sources, whitespace separated, relative to src/main/java.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# the R classes that the first commit holds: not generated again
KEEP_R=" com.google.android.gms.maps androidx.lifecycle.viewmodel.savedstate "

# 1. the AARs, unpacked into target/aars; their classes into target/classes, into target/classes: on the compile and test class paths
rm -rf "$T/aars" && mkdir -p "$T/classes"
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$T/aars/$name" && unzip -qo "$aar" classes.jar 'libs/*' 'res/*' AndroidManifest.xml -d "$T/aars/$name" 2>/dev/null || true
done
for jar in "$T"/aars/*/classes.jar "$T"/aars/*/libs/*.jar; do
  [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/*' >/dev/null
done

# 2. resources
res_args=(-S src/main/res)
packages=()
for dir in "$T"/aars/*/; do
  manifest="$dir/AndroidManifest.xml"
  [ -f "$manifest" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  [ -n "$pkg" ] && [[ "$KEEP_R" != *" $pkg "* ]] && packages+=("$pkg")
done
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
# the camera library (com.library.supportcamera) and the scoped-storage one (com.lanterel.scopedstorage) use
# their own R, as library modules of the app would
packages+=(com.library.supportcamera com.lanterel.scopedstorage)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.lanterel.acresquare
EOF

# 3. the sources that are built
rm -rf "$T/src" && mkdir -p "$T/src" && cp -r src/main/java/. "$T/src/"
for path in ${1:-}; do
  rm -rf "$T/src/$path"
done
