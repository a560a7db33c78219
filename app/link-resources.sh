#!/usr/bin/env bash
# Links the app's res/ with every library's res/ in one aapt (v1) run, so all R classes share one
# id table; compiles the R classes into target/classes and writes target/resources.ap_ for
# Robolectric. Usage: link-resources.sh <project root> <target dir> <android-all jar>
set -euo pipefail
root=$1 t=$2 jar=$3
libs=$root/deps/android/target/aar-res
work=$t/res-link
rm -rf "$work" && mkdir -p "$work/stage" "$work/gen" "$work/fw/res/values" "$t/classes"

# aapt v1 reads only aapt1-era resources: rewrite the four newer constructs, in a staged copy.
normalise() {
  find "$1" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" name="\1">\2</item>#g'
  find "$1" \( -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' \) -print0 \
    | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
}
cp -r "$root/src/main/res" "$work/stage/app"
# aapt v1 has no navigation type: graphs go to xml/, and R.navigation is added below.
if [ -d "$work/stage/app/navigation" ]; then
  mkdir -p "$work/stage/app/xml"
  for f in "$work/stage/app/navigation"/*.xml; do cp "$f" "$work/stage/app/xml/"; done
  rm -rf "$work/stage/app/navigation"
  find "$work/stage/app" -name '*.xml' -print0 | xargs -0 sed -i 's#@navigation/#@xml/#g'
fi
normalise "$work/stage/app"
# Data-bound layouts: aapt v1 takes the root view, so drop the <layout> wrapper and its <data>,
# moving the namespaces onto the root (the binding tags are already on the views).
python3 - "$work/stage/app/layout" <<'PY'
import glob, re, sys
for p in glob.glob(sys.argv[1] + '/*.xml'):
    s = open(p).read()
    m = re.search(r'<layout\b([^>]*)>', s)
    if not m:
        continue
    ns = ' '.join(re.findall(r'xmlns:\w+="[^"]*"', m.group(1)))
    body = re.sub(r'<data\b.*?</data>|<data\s*/>', '', s[m.end():], flags=re.S).replace('</layout>', '')
    body = re.sub(r'<([\w.]+)', lambda r: '<' + r.group(1) + ' ' + ns, body.lstrip(), count=1)
    open(p, 'w').write('<?xml version="1.0" encoding="utf-8"?>\n' + body)
PY
args=(-S "$work/stage/app")
pkgs=()
while read -r dir pkg; do
  cp -r "$libs/$dir/res" "$work/stage/$dir"
  args+=(-S "$work/stage/$dir")
  pkgs+=("$pkg")
done < "$libs/order.txt"
for d in "$work/stage"/*/; do [ "$d" = "$work/stage/app/" ] || normalise "$d"; done

# Framework names newer than Debian's API 29 framework-res, with their ids in android-all's android.R.
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  javap -cp "$jar" -constants 'android.R$attr' | sed -nE 's/.* int (lStar) = ([0-9-]+);/\1 \2/p' \
    | while read -r n v; do printf '<attr name="%s" format="color"/><public type="attr" name="%s" id="0x%08x"/>\n' "$n" "$n" "$((v & 0xffffffff))"; done
  javap -cp "$jar" -constants 'android.R$color' | sed -nE 's/.* int (system_[a-z0-9_]+) = ([0-9-]+);/\1 \2/p' \
    | while read -r n v; do printf '<color name="%s">#000000</color><public type="color" name="%s" id="0x%08x"/>\n' "$n" "$n" "$((v & 0xffffffff))"; done
  echo '</resources>'
} > "$work/fw/res/values/values.xml"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$work/fw/AndroidManifest.xml"
aapt package -f -x -M "$work/fw/AndroidManifest.xml" -S "$work/fw/res" -F "$work/fw.apk"

IFS=: ; extra="${pkgs[*]}" ; unset IFS
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -I "$work/fw.apk" \
  --extra-packages "$extra" --min-sdk-version 21 --target-sdk-version 34 \
  -J "$work/gen" -F "$t/resources.ap_" 2>&1 | grep -v 'entry count inconsistent\|^warning: string\|ResourceType W\|nothing matches overlay' || true
[ -s "$t/resources.ap_" ] || { echo "aapt link failed" >&2; exit 1; }

# R.navigation: the graphs' ids under the name the code uses.
appR=$(find "$work/gen" -path '*/com/galtevik/pharmacy/R.java')
python3 - "$appR" <<'PY'
import re, sys
p = sys.argv[1]
s = open(p).read()
m = re.search(r'public static final class xml \{(.*?)\n    \}', s, re.S)
if m:
    s = s.rstrip()[:-1] + '    public static final class navigation {' + m.group(1) + '\n    }\n}\n'
    open(p, 'w').write(s)
PY
find "$work/gen" -name R.java > "$work/r-files.txt"
javac -J-Xmx4g -nowarn -proc:none -implicit:none -source 17 -target 17 -cp "$jar" -d "$t/classes" @"$work/r-files.txt"
