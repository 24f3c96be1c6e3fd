#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/aar-files/{main,all}
# into what a plain-JVM (Robolectric) Maven build needs:
#   1. library classes: classes.jar (+ libs/*.jar) of every main AAR -> target/classes,
#      of every test-only AAR -> target/test-classes
#   2. a tiny "framework extension" APK with android:lStar (API 31), which Debian's
#      framework-res.apk (API 29) lacks but androidx.core's resources reference
#   3. the test manifest: the app's, plus androidx.activity.ComponentActivity
#      (what androidx.compose.ui:ui-test-manifest would merge in, for createComposeRule())
#   4. Debian's aapt over app res + every library res: R.java for the app and for every
#      library package with an R.txt -> target/generated-sources/aapt, and the binary
#      resource APK (with src/main/assets) -> target/android/resources.ap_
#   5. com/android/tools/test_config.properties on the test class path (Robolectric reads it)
# Needs Debian packages: aapt, android-framework-res, unzip.
# Usage: android-prep.sh <project basedir> [build dir] [app manifest] [app res dir]
set -euo pipefail
shopt -s nullglob

BASE=$(cd "${1:?project basedir}" && pwd)
T=${2:-$BASE/target}
MANIFEST=${3:-$BASE/src/main/AndroidManifest.xml}
APP_RES=${4:-$BASE/src/main/res}
APP_ASSETS=$BASE/src/main/assets
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || {
    echo "android-prep: '$tool' not found: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK_RES" ] || {
  echo "android-prep: $FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

X=$T/aars                       # one folder per unpacked AAR
GEN=$T/generated-sources/aapt   # R.java files
OUT=$T/android                  # resource APK, test manifest, framework extension
CLASSES=$T/classes
TEST_CLASSES=$T/test-classes
TEST_CONFIG=$TEST_CLASSES/com/android/tools/test_config.properties
mkdir -p "$X" "$GEN" "$OUT" "$CLASSES" "$TEST_CLASSES"

# Nothing to do when no input changed since the last run (mvn test without clean).
STAMP=$OUT/.stamp
INPUTS=("$T/aar-files" "$MANIFEST" "$APP_RES" "$0")
if [ -d "$APP_ASSETS" ]; then INPUTS+=("$APP_ASSETS"); fi
if [ -f "$STAMP" ] && [ -f "$CLASSES/.android-libs" ] && [ -f "$TEST_CONFIG" ] &&
   [ -z "$(find "${INPUTS[@]}" -newer "$STAMP" -print -quit)" ]; then
  echo "android-prep: up to date"
  exit 0
fi

unz() { unzip -q -o "$@" || [ $? -eq 11 ]; }   # 11: nothing left to extract (empty stub jar)

# 1. unpack AARs; test-only AARs are those in all/ but not in main/
unpack() { # $1 = aar, $2 = where its classes go
  local aar=$1 dest=$2 d j
  d=$X/$(basename "$aar" .aar)
  rm -rf "$d"; mkdir -p "$d"
  unz "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unz "$j" -x 'META-INF/MANIFEST.MF' -d "$dest"; fi
  done
  # aapt v1 does not know the short form <id name="x"/> that newer AARs use
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' \
      -exec sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
  fi
}
n=0
for aar in "$T"/aar-files/main/*.aar; do unpack "$aar" "$CLASSES"; n=$((n + 1)); done
for aar in "$T"/aar-files/all/*.aar; do
  [ -f "$T/aar-files/main/$(basename "$aar")" ] || { unpack "$aar" "$TEST_CLASSES"; n=$((n + 1)); }
done
touch "$CLASSES/.android-libs"

# 2. framework extension: attributes newer than Debian's framework-res (API 29) that library
#    resources reference as android:xxx, with their ids from android.R.attr of API 35.
FW=$OUT/fwext
rm -rf "$FW"; mkdir -p "$FW/res/values"
cat > "$FW/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$FW/res/values/public.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -f -x -M "$FW/AndroidManifest.xml" -S "$FW/res" -F "$OUT/fwext.apk"

# 3. test manifest (Robolectric takes the activities from the manifest inside the APK)
TEST_MANIFEST=$OUT/AndroidManifest.xml
if grep -q 'androidx.activity.ComponentActivity' "$MANIFEST"; then
  cp "$MANIFEST" "$TEST_MANIFEST"
else
  sed 's#</application>#    <activity android:name="androidx.activity.ComponentActivity" android:exported="true" />\n    </application>#' \
    "$MANIFEST" > "$TEST_MANIFEST"
fi

# 4. merged resources: app res first (leftmost -S wins), then every library's res
RES_ARGS=(-S "$APP_RES")
PKGS=()
for d in "$X"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
ASSET_ARGS=()
if [ -d "$APP_ASSETS" ]; then ASSET_ARGS=(-A "$APP_ASSETS"); fi
EXTRA=$(IFS=:; echo "${PKGS[*]}")

rm -rf "$GEN"; mkdir -p "$GEN"
# aapt warns 'ResourceType W ... entry index(1607) is beyond type entryCount(1543)' about the
# extension package; harmless (the ids come out right), so those lines are dropped
aapt package -f -m --auto-add-overlay \
  -M "$TEST_MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$OUT/fwext.apk" -I "$FRAMEWORK_RES" \
  -J "$GEN" --extra-packages "$EXTRA" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_" 2> >(grep -v '^ResourceType W' >&2)

# 5. Robolectric's binary-resources configuration (the file AGP writes for unit tests).
#    Robolectric 4.18 reads only these three keys; the assets are inside the APK.
mkdir -p "$(dirname "$TEST_CONFIG")"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$TEST_MANIFEST" | head -1)
cat > "$TEST_CONFIG" <<EOF
android_merged_manifest=$TEST_MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
EOF
touch "$STAMP"
echo "android-prep: $n AARs, R classes for $APP_PKG and ${#PKGS[@]} library packages"
