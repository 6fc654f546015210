#!/usr/bin/env bash
# ARouter's route tables (com.alibaba.android.arouter.routes.ARouter$$Root$$app, its groups and
# providers): ARouter's own annotation processor (arouter-compiler, in arouter-compiler/) runs over
# the compiled classes that carry @Route, as a device build runs it over the sources, and what it
# writes is compiled into classes/. The processor looks the support library's Fragment up by name;
# as Jetifier does in every AndroidX build, the copy used here reads androidx's Fragment instead.
# Usage: routes.sh BUILD_DIR CLASS_PATH
set -euo pipefail
t=$1; cp=$2
proc=$t/arouter-compiler
out=$t/generated-sources/arouter
rm -rf "$proc/jetified" "$out"; mkdir -p "$proc/jetified" "$out/probe"
(cd "$proc/jetified" && unzip -q -o "$proc"/arouter-compiler.jar 'com/*' && python3 - <<'PY'
import glob
old, new = b'\x01\x00\x1fandroid.support.v4.app.Fragment', b'\x01\x00\x1eandroidx.fragment.app.Fragment'
for f in glob.glob('com/**/*.class', recursive=True):
    b = open(f, 'rb').read()
    if old in b:
        open(f, 'wb').write(b.replace(old, new))
PY
)
names=()
while read -r f; do
  pkg=$(grep -m1 -oE '^package [A-Za-z0-9_.]+' "$f" | cut -d' ' -f2)
  c=$(basename "${f%.*}")
  [ -f "$t/classes/${pkg//.//}/$c.class" ] && names+=("$pkg.$c")
done < <(grep -rlR --include=*.kt --include=*.java '^@Route(' "$t/src-list")
[ ${#names[@]} -gt 0 ] || exit 0
procpath="$proc/jetified:$(ls "$proc"/*.jar | paste -sd:)"
# A class that javac left out (app/java-excludes.txt) leaves the @Route classes that name it unreadable:
# those are dropped, round by round, and named.
for round in 1 2 3 4 5 6 7 8; do
  javac -proc:only -implicit:none -processorpath "$procpath" -AAROUTER_MODULE_NAME=app \
    -cp "$t/classes:$cp" -s "$out" -d "$out" "${names[@]}" > "$out.log" 2>&1 && break
  keep=()
  for n in "${names[@]}"; do
    if javac -proc:only -implicit:none -processorpath "$procpath" -AAROUTER_MODULE_NAME=probe \
        -cp "$t/classes:$cp" -s "$out/probe" -d "$out/probe" "$n" > /dev/null 2>&1; then keep+=("$n"); else echo "routes.sh: no route table entry for $n (a class it names is not compiled)"; fi
  done
  names=("${keep[@]}")
  rm -rf "$out"; mkdir -p "$out/probe"
done
rm -rf "$out/probe"
javac -nowarn -proc:none -cp "$t/classes:$cp" -d "$t/classes" $(find "$out" -name '*.java')
