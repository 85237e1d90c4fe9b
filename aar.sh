#!/bin/bash
# usage: aar.sh <target dir> <project dir>
#  1. unpacks target/aar-files/*.aar (copied there by dependency:copy-dependencies) into target/aars/<name>/
#  2. explodes their classes.jar + libs/*.jar into target/classes (androidx.test ones into target/test-classes)
#  3. aapt: target/generated-sources/r/**/R.java (app + every AAR package, same ids) and target/resources.ap_
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric's binary resources
set -euo pipefail
T="$(cd "$1" && pwd)"; B="$(cd "$2" && pwd)"
AARS="$T/aars"; GEN="$T/generated-sources/r"
mkdir -p "$AARS" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
is_test() { case "$1" in androidx.test.*) return 0;; *) return 1;; esac; }
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$AARS/$n"
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
    out="$T/classes"; is_test "$n" && out="$T/test-classes"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$out" && jar xf "$j" && rm -rf META-INF)
    done
    touch "$d/.done"
  fi
done
RES_ARGS=(-S "$B/src/main/res"); PKGS=(com.valleza.master com.zentetec.common com.test.rommatch com.bun.miitmdid com.umeng.umzid)
for d in "$AARS"/*/; do
  n=$(basename "$d"); is_test "$n" && continue
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
mkdir -p "$B/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$GEN" -M "$B/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" -A "$B/src/main/assets" \
  --extra-packages "$EXTRA" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_resources=$B/src/main/res
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/resources.ap_
P
