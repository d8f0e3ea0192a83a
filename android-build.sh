#!/bin/bash
# generate-sources step for an Android app built by Maven (runs after maven-dependency-plugin copied the AARs).
# Usage: android-build.sh BASEDIR TARGETDIR APP_PACKAGE FRAMEWORK_APK_OR_JAR
set -euo pipefail
B=$1 T=$2 PKG=$3 FW=$4
# 0. no class from an earlier build may stand in for a source that is left out now
rm -rf "$T/classes" "$T/test-classes"
# stage the sources: src/main/java and stubs/java, less the first commit's files that not-built.txt lists
rm -rf "$T/staged-src"; mkdir -p "$T/staged-src"
cp -r "$B/src/main/java/." "$T/staged-src/"
[ -d "$B/stubs/java" ] && cp -r "$B/stubs/java/." "$T/staged-src/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$B/not-built.txt" | while read -r f; do if [ -n "$f" ]; then rm -f "$T/staged-src/$f"; fi; done
# 1. explode each AAR; its classes.jar (and libs/*.jar) go into target/classes, or target/test-classes for test-only AARs
for kind in aar:classes test-aar:test-classes; do
  src=$T/${kind%%:*} dst=$T/${kind##*:}
  mkdir -p "$dst"
  for a in "$src"/*.aar; do
    [ -e "$a" ] || continue
    d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
    # unzip's status 1 is a warning only (Bugly's classes.jar is empty: its classes are in libs/)
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] || continue; unzip -qo "$j" -d "$dst" || [ $? -eq 1 ]; done
  done
done
# 2. make the AARs' aapt2-era resources readable by aapt (v1)
shopt -s nullglob
vals=("$T"/aar/*/res/values*/*.xml)
# 2a. <macro> (material >= 1.6): replace @macro/NAME by its value, drop the macros
sed -n -E 's#^\s*<macro name="([^"]+)">([^<]*)</macro>\s*$#s|@macro/\1(["<])|\2\\1|g#p' "${vals[@]}" > "$T/macros.sed"
[ -s "$T/macros.sed" ] && find "$T"/aar/*/res -name '*.xml' -exec sed -i -E -f "$T/macros.sed" -e '/^\s*<macro name=/d' {} +
# 2b. <id name=x/> tags, formats on android: attrs inside styleables, fractions in <dimen>
[ ${#vals[@]} -gt 0 ] && sed -i -E \
  -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' "${vals[@]}"
# 2b. android:lStar (API 31) is not in Debian's framework-res (API 29): core's ColorStateListItem keeps
# its own lStar, and after aapt its android_lStar index gets the same slot
[ ${#vals[@]} -gt 0 ] && sed -i '/<attr name="android:lStar"\/>/d' "${vals[@]}"
# 2c. forward references to ids in layouts (aapt2 accepts @id/x before @+id/x, aapt does not)
find "$T"/aar/*/res -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
# 3. aapt: R.java for the app and for every AAR with resources, and the resource APK that Robolectric loads
res=(); pkgs=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
pkgs+=(com.ixdatia.android.apm com.ixdatia.android.arch com.handmark.pulltorefresh.library)
rm -rf "$T/r"; mkdir -p "$T/r"
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
  -I "$FW" -J "$T/r" -F "$T/app.ap_" ${pkgs:+--extra-packages "$(IFS=:; echo "${pkgs[*]}")"}
find "$T/r" -name R.java -exec sed -i -E 's#^(\s*public static final int ColorStateListItem_lStar\s*=\s*([0-9]+);)#\1\n        public static final int ColorStateListItem_android_lStar = \2;#' {} +
# 4. compile the R classes into target/classes: javac and kotlinc then see them like library classes
javac -nowarn --release 17 -d "$T/classes" $(find "$T/r" -name R.java)
# 5. tell Robolectric where the resource APK and the manifest are (its default, binary resources mode)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=$PKG
PROPS
