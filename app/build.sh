#!/usr/bin/env bash
# Prepares the app's build in the directory given (target/):
# 1. src-list/: the files and folders of src/main/java that sources.txt names, linked in place
#    beside the stand-ins of stubs/android (a line "!path" leaves a file or folder out again; "#" starts a comment);
# 2. aapt: links src/main/res with the res/ of the libraries' AARs, and src/main/assets, into resources.apk and writes
#    R.java for the app and for each library package into src-list/; java-list/ holds the Java files
#    javac compiles (src-list's, less java-excludes.txt);
# 3. the Robolectric test configuration that points at that APK and the manifest.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
top=$(dirname "$here")
t=${1:-$here/target}
java=$top/src/main/java
list=$t/src-list
rm -rf "$list"; mkdir -p "$list"

while read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  case $line in
    !*) rm -rf "${list:?}/${line#!}" ;;
    *)  mkdir -p "$list/$(dirname "$line")"
        if [ -d "$java/$line" ]; then cp -rsf "$java/$line" "$list/$(dirname "$line")/"
        else ln -sf "$java/$line" "$list/$line"; fi ;;
  esac
done < "${SOURCES_FILE:-$here/sources.txt}"
cp -rs "$top/stubs/android/src/main/java/." "$list/"

# aapt over the app's res and every library's res
framework=/usr/share/android-framework-res/framework-res.apk
libres=()
packages=()
for d in "$top"/libs/target/aar-res/*/; do
  [ -d "$d/res" ] && libres+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -d "$d/res" ] && [ -n "$p" ] && packages+=("$p")
done
while read -r p; do [ -n "$p" ] && packages+=("$p"); done < "$here/r-packages.txt"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
mkdir -p "$t/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${libres[@]}" \
  -A "$top/src/main/assets" -I "$framework" --extra-packages "$extra" -J "$t/r" -F "$t/resources.apk"
cp -r "$t/r/." "$list/"

# java-list/: the Java files that javac compiles: those of src-list but the ones java-excludes.txt
# names (Java files that do not compile yet; Kotlin still reads their declarations from src-list)
jlist=$t/java-list
rm -rf "$jlist"; cp -rs "$list/." "$jlist/"
find "$jlist" -name '*.kt' -delete
while read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] && rm -f "$jlist/$line"
done < "${JAVA_EXCLUDES_FILE:-$here/java-excludes.txt}"

cfg=$t/generated-test-resources/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<CFG
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.ixviria.android
CFG
