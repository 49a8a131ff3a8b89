#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) from the project root.
# Input : target/aars/main/*.aar (compile+runtime AARs) and target/aars/all/*.aar (all scopes),
#         copied there by maven-dependency-plugin (copy-dependencies, includeTypes=aar, stripVersion).
# Output: classes of main AARs in target/classes, of test-only AARs in target/test-classes;
#         R.java for the app and for every AAR package in target/generated-sources/r;
#         target/resources.ap_ (compiled resources + binary manifest) for Robolectric.
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
A=$T/aars
GEN=$T/generated-sources/r
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then   # fresh machine: install Debian's aapt 10
    echo "android-res: installing aapt android-framework-res (Debian)"
    apt-get update -qq >/dev/null && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
  fi
  command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
  [ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }
fi
mkdir -p "$T/classes" "$T/test-classes" "$A/x"

# The sources Maven compiles: src/main/java less the paths in build-excludes.txt (tar patterns, one a line).
rm -rf "$T/src-main" && mkdir -p "$T/src-main"
tar -C src/main/java -cf - --exclude-from=<(grep -v '^#' build-excludes.txt 2>/dev/null || true) . | tar -C "$T/src-main" -xf -

# android: attributes that the framework-res.apk (API 29) knows.
aapt dump resources "$FRAMEWORK_RES" | sed -n 's/.* android:attr\/\([A-Za-z_0-9]*\):.*/\1/p' | sort -u > "$A/framework-attrs.txt"

# Unpack one AAR into $A/x/<name>/ and its classes (classes.jar, libs/*.jar) into $2.
unpack() { # $1 = .aar, $2 = class dir
  local name d j
  name=$(basename "$1" .aar); d="$A/x/$name"
  rm -rf "$d" && mkdir -p "$d"
  unzip -qo "$1" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || [ $? -eq 11 ]
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null
  done
  return 0
}
for a in "$A"/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$A"/all/*.aar; do   # test-only AARs (e.g. androidx.test:monitor)
  [ -f "$A/main/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done

# Make AAR resources (written for aapt2) readable by aapt 1 linked against API 29:
#  - <id name="x"/> -> <item type="id" name="x"/>
#  - android:X unknown to framework-res (e.g. android:lStar, API 31): in a declare-styleable it becomes
#    a local attr android_X, so R.styleable.Foo_android_X still exists for the library's code;
#    style items and XML attributes naming it are dropped.
unknown=$(find "$A/x" -path '*/res/*' -name '*.xml' -exec grep -hoE '(<(attr|item) name="android:[A-Za-z_0-9]+"|[[:space:]]android:[A-Za-z_0-9]+=)' {} + 2>/dev/null \
  | sed -E 's/.*android:([A-Za-z_0-9]+).*/\1/' | sort -u | comm -23 - "$A/framework-attrs.txt" || true)
files=$(grep -rl --include='*.xml' '<id name=' "$A"/x/*/res 2>/dev/null || true)
[ -z "$files" ] || perl -0pi -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<id name="([^"]+)">([^<]*)</id>#<item type="id" name="$1">$2</item>#g' $files
for n in $unknown; do
  files=$(grep -rlE --include='*.xml' "android:$n\b" "$A"/x/*/res 2>/dev/null || true)
  [ -z "$files" ] || perl -0pi -e "s#<attr name=\"android:$n\"\\s*/>#<attr name=\"android_$n\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>#g; s#\\s*<item name=\"android:$n\">[^<]*</item>##g; s#\\s+android:$n=\"[^\"]*\"##g" $files
done
# aapt 1 refuses a format on an android: attr inside a declare-styleable (constraintlayout): drop the format
files=$(grep -rlE --include='*.xml' '<attr format="[^"]*" name="android:' "$A"/x/*/res 2>/dev/null || true)
[ -z "$files" ] || perl -0pi -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g' $files
[ -n "$unknown" ] && echo "android-res: rewrote attrs unknown to $(basename "$FRAMEWORK_RES"): $(echo $unknown)"

# aapt: app res first (it wins), then every AAR's res as an auto-added overlay; R for each AAR package.
res_args=(-S src/main/res)
pkgs=()
for d in "$A"/x/*; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  [ -f "$A/main/$(basename "$d").aar" ] || continue          # main AARs only
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
done
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$T/resources.ap_"
echo "android-res: $(( ${#res_args[@]} / 2 )) res dirs, R.java for the app + ${#pkgs[@]} AAR packages, $T/resources.ap_"
