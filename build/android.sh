#!/usr/bin/env bash
# Android part of the Maven build (generate-sources): stages the sources listed in build/sources.txt, unpacks the
# AARs' classes, links src/main/res with the AARs' resources through aapt2 (keeping the ids of the committed R.java
# files), writes the R classes the code imports and Robolectric's test_config.properties.
set -euo pipefail
pkg="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
t="$base/target"
java_src="$base/src/main/java"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-res" "$t/tools"

# 1. the sources in the build: each line of build/sources.txt is a folder or file under src/main/java
rm -rf "$t/staged-sources"; mkdir -p "$t/staged-sources"
grep -v '^\s*#' "$base/build/sources.txt" | sed '/^\s*$/d' | while read -r entry; do
  (cd "$java_src" && find "$entry" -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
    mkdir -p "$t/staged-sources/$(dirname "$f")"
    ln -sf "$java_src/$f" "$t/staged-sources/$f"
  done
done

# 2. AAR classes on the class path (kotlin modules kept for core-ktx's extensions)
for aar in "$t"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  [ -f "$t/aar-res/$name.done" ] && continue
  rm -rf "$t/aar-res/$name"; mkdir -p "$t/aar-res/$name"
  (cd "$t/aar-res/$name" && unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true)
  for jar in "$t/aar-res/$name/classes.jar" "$t/aar-res/$name"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$t/classes" && unzip -qo "$jar" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF')
  done
  if [ -d "$t/aar-res/$name/res" ] && [ -n "$(ls -A "$t/aar-res/$name/res")" ]; then
    aapt2 compile --dir "$t/aar-res/$name/res" -o "$t/aar-res/$name.zip"
  fi
  touch "$t/aar-res/$name.done"
done

# 3. the synthetic-views compiler plugin, made loadable by the plain compiler
plugin="$t/tools/kotlin-android-extensions-plain.jar"
if [ ! -f "$plugin" ]; then
  java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED \
       --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED \
       "$base/build/PlainCompilerPlugin.java" "$t/tools/kotlin-android-extensions.jar" "$plugin"
fi

# 4. resources
rm -rf "$t/res-main.zip" "$t/r-java" "$t/generated-sources/r"; mkdir -p "$t/r-java" "$t/generated-sources/r"
mkdir -p "$base/src/main/res"; aapt2 compile --dir "$base/src/main/res" -o "$t/res-main.zip"
libs=(); extra=()
for aar in "$t"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  [ -f "$t/aar-res/$name.zip" ] && libs+=(-R "$t/aar-res/$name.zip")
  [ -f "$t/aar-res/$name/AndroidManifest.xml" ] && extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/aar-res/$name/AndroidManifest.xml" | head -1)")
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
link() {
  aapt2 link -o "$t/resources.apk" --manifest "$base/src/main/AndroidManifest.xml" -I "$framework" \
    --auto-add-overlay "${libs[@]}" -R "$t/res-main.zip" "${assets[@]}" "$@"
}
# the committed R.java files name resources by field ('_' where a style's name holds '.'): a first link tells the names
link --emit-ids "$t/emitted-ids.txt"
python3 "$base/build/stable_ids.py" "$t/emitted-ids.txt" "$t/stable-ids.txt" $(grep -rl --include=R.java '^public final class R' "$java_src")
# R for the manifest package, each AAR package and each package whose code reads an R it has no committed copy of
committed=$(grep -rh --include=R.java '^package ' "$java_src" | sed 's/package \(.*\);/\1/' | sort -u)
used=$( (grep -RhoE '^import [a-zA-Z0-9_.]+\.R;?$' "$t/staged-sources" "$base/stubs/java" 2>/dev/null | sed -E 's/import (.*)\.R;?/\1/'
        for f in $(grep -RlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' "$t/staged-sources" 2>/dev/null); do
          grep -qE '^import [a-zA-Z0-9_.]+\.R;?$' "$f" || sed -n 's/^package \([a-zA-Z0-9_.]*\).*/\1/p' "$f" | head -1
        done) | sort -u)
packages=$(printf '%s\n' "${extra[@]}" $used | sort -u | grep -vxF -e "$pkg" $(printf -- '-e %s ' $committed) || true)
link --stable-ids "$t/stable-ids.txt" --java "$t/r-java" --extra-packages "$(echo $packages | tr ' ' ':')"
# keep the generated R classes lean (javac reads them all)
find "$t/r-java" -name R.java | while read -r r; do
  out="$t/generated-sources/r/${r#$t/r-java/}"; mkdir -p "$(dirname "$out")"
  python3 - "$r" "$out" <<'PY'
import re, sys
src = open(sys.argv[1]).read()
open(sys.argv[2], 'w').write(re.sub(r'/\*\*.*?\*/\s*', '', src, flags=re.S))
PY
done

# 5. Robolectric reads the linked resources and the manifest
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$pkg
PROPS
