#!/usr/bin/env bash
# Compiles src/main/res with the unpacked AARs' res into app/target/resources.ap_ and R.java for the app,
# each AAR package and each com.garrifen.feature_* package (they share one R, as the checked-in copies do).
set -euo pipefail
cd "$(dirname "$0")"
T=app/target; L=android-libs/target
mkdir -p $T/generated-sources/r $T/generated-test-resources $T/classes
args=(); pkgs=(com.garrifen.feature_base com.garrifen.feature_login com.garrifen.feature_main com.garrifen.feature_assess com.garrifen.feature_consult com.garrifen.feature_me com.garrifen.feature_vip)
[ -s $T/fwattrs.txt ] || aapt dump resources /usr/share/android-framework-res/framework-res.apk | grep -oE "android:attr/[A-Za-z0-9_]+" | sed 's#android:attr/##' | sort -u > $T/fwattrs.txt
for d in $L/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then n=$(basename "$d"); python3 fixres.py "$d/res" "$T/aar-res/$n" $T/fwattrs.txt; args+=(-S "$T/aar-res/$n"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
python3 fixr.py $L/aar $T/generated-sources/r
mkdir -p $T/generated-test-resources/com/android/tools
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.garrifen.heartservice
P
