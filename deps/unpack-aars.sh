#!/usr/bin/env bash
# Unpacks each AAR listed in $1/aars.txt (declaration order): classes.jar and libs/*.jar into
# $1/classes, res/ and the manifest into $1/aar-res/NNN-name/, with "dir package" lines in
# $1/aar-res/order.txt for the app's aapt link.
set -euo pipefail
t=$1
rm -rf "$t/aar-res" "$t/unpack"
mkdir -p "$t/classes" "$t/aar-res" "$t/unpack"
: > "$t/aar-res/order.txt"
n=0
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  n=$((n + 1))
  name=$(printf '%03d-%s' "$n" "$(basename "$aar" .aar)")
  u="$t/unpack/$name"
  mkdir -p "$u"
  unzip -q -o "$aar" -d "$u"
  for jar in "$u/classes.jar" "$u"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -n "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.version' 'META-INF/proguard/*' 'META-INF/com.android.tools/*' 'META-INF/LICENSE*' 'META-INF/NOTICE*' -d "$t/classes" || [ $? -eq 11 ] # 11: an excluded name absent
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$u/AndroidManifest.xml" | head -1)
  if [ -d "$u/res" ] && [ -n "$(ls -A "$u/res")" ]; then
    mkdir -p "$t/aar-res/$name"
    cp -r "$u/res" "$t/aar-res/$name/res"
    echo "$name $pkg" >> "$t/aar-res/order.txt"
  fi
done < <(tr ":" "\n" < "$t/aars.txt"; echo)
rm -rf "$t/unpack"
