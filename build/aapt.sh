#!/usr/bin/env bash
# usage: aapt.sh <project root> <build dir> <dir of unpacked aars> <android-all jar>
# Compiles src/main/res with every library res/ (rewritten for aapt1), checks the committed R.java against
# the table, writes the library R classes and the config Robolectric reads the resources from.
set -euo pipefail
BASE=$1; OUT=$2; AARS=$3; ANDROID_ALL=$4
FW=/usr/share/android-framework-res/framework-res.apk
W=$OUT/aapt; GEN=$OUT/generated-sources/aapt
rm -rf "$W" "$GEN"; mkdir -p "$W/libres" "$W/r" "$GEN"
[ -f "$W/../api29-attrs.txt" ] || aapt d --values resources "$FW" | grep -oE 'spec resource 0x0101[0-9a-f]{4} android:attr/[A-Za-z_]+' | awk -F/ '{print $2}' | sort -u > "$OUT/api29-attrs.txt"
pkgs=(); resargs=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  cp -r "$d/res" "$W/libres/$n"
  pkgs+=("$pkg"); resargs+=(-S "$W/libres/$n")
done
python3 "$BASE/build/strip_newer_attrs.py" "$W/libres" "$OUT/api29-attrs.txt" "$W/removed_styleable.txt"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" \
  -S "$BASE/src/main/res" "${resargs[@]}" -S "$W/genids" \
  -J "$W/r" --output-text-symbols "$W" -F "$OUT/resources.ap_"
# app R: the project commits its own R.java; check every committed id against the compiled table
python3 - "$BASE/src/main/java/com/mirovan/R.java" "$W/R.txt" <<'PY'
import re,sys
table={(l.split()[1],l.split()[2]):int(l.split()[3],0) for l in open(sys.argv[2]) if not l.startswith('int[]')}
bad=0; cls=None
for l in open(sys.argv[1]):
    m=re.search(r'class (\w+)',l)
    if m: cls=m.group(1)
    m=re.search(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+)',l)
    if m and (cls,m.group(1)) in table and table[(cls,m.group(1))]!=int(m.group(2),16):
        bad+=1; print('R mismatch',cls,m.group(1),m.group(2),hex(table[(cls,m.group(1))]))
sys.exit(1 if bad else 0)
PY
python3 "$BASE/build/gen_lib_r.py" "$W/R.txt" "$AARS" "$W/removed_styleable.txt" "$ANDROID_ALL" "$GEN"
echo "aapt: ok, $(echo "${pkgs[@]}" | wc -w) library res dirs"
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=com.mirovan
PROPS
