#!/usr/bin/env bash
# Links the app's and the AARs' resources with Debian's aapt2, keeping the ids of the committed R.java.
# Args: project dir, framework-res.apk. Writes target/resources.ap_, the library R classes under
# target/generated-sources/r, and the Robolectric test config.
set -euo pipefail
base=$1; framework=$2
t=$base/target; compiled=$t/res-compiled
mkdir -p "$compiled" "$t/generated-sources/r" "$t/robolectric-config/com/android/tools"

# unpack each AAR under target/aars and its classes into target/classes
mkdir -p "$t/classes"
for f in "$t"/aar-files/*.aar; do
  d=$t/aars/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/MANIFEST.MF'; done
done

libs=(); packages=(com.google.android.exoplayer2)
for aar in "$t"/aars/*/; do
  name=$(basename "$aar")
  [ -f "$aar/AndroidManifest.xml" ] && packages+=("$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  zip=$compiled/$name.zip
  [ -f "$zip" ] || aapt2 compile --dir "$aar/res" -o "$zip"
  libs+=(-R "$zip")
done
rm -f "$compiled/app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$compiled/app.zip"

# stable ids: one line per int field of the committed R.java (styleable left out)
awk '/public static final class/ {type=$5} type!="styleable" && /public static final int/ {
       sub(/;.*/, ""); name = $5; if (type == "style") gsub(/_/, ".", name); printf "com.dorvimex.ebook:%s/%s = 0x%08x\n", type, name, $7 }' \
  "$base/src/main/java/com/dorvimex/ebook/R.java" > "$t/stable-ids.txt"

packages=$(printf '%s\n' "${packages[@]}" | grep -v '^com.dorvimex.ebook$' | sort -u | paste -sd:)
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  "${libs[@]}" "$compiled/app.zip" -o "$t/resources.ap_" --java "$t/generated-sources/r" \
  --extra-packages "$packages" --stable-ids "$t/stable-ids.txt"
# the app's R is the committed one
rm -f "$t/generated-sources/r/com/dorvimex/ebook/R.java"

cat > "$t/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.dorvimex.ebook
PROPS
