#!/usr/bin/env bash
# Unpacks each AAR copied to target/aar-files: its res/ (and manifest) under target/aar-res/NAME,
# its classes.jar and libs/*.jar into target/classes, so the jar of this module carries them all.
set -euo pipefail
t=${1:-target}
rm -rf "$t/aar-res"; mkdir -p "$t/aar-res" "$t/classes"
for aar in "$t"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  d="$t/aar-res/$name"; mkdir -p "$d"
  unzip -qo "$aar" 'res/*' AndroidManifest.xml classes.jar 'libs/*.jar' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -x 'META-INF/*' -d "$t/classes" || [ $? -le 11 ]
    # Kotlin finds top-level functions (viewModels, bundleOf, isVisible...) through these.
    unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || [ $? -le 11 ]
  done
  rm -rf "$d/classes.jar" "$d/libs"
  # The old support library is here for ARouter's calls only; its res/ redefines androidx core's attributes.
  case $name in com.android.support.*) rm -rf "$d" ;; esac
done
# Debian's aapt knows ids only as <item type="id">: rewrite the newer <id name="..."/> form.
grep -rl '<id name=' "$t/aar-res" --include='*.xml' | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
