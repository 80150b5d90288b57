#!/bin/bash
# Called by exec-maven-plugin in generate-sources (cwd = ${project.basedir}):
#   aapt.sh <android-all.jar>
# target/aars.txt (dependency:list) names every resolved AAR with its scope and file.
# Each AAR is unpacked to target/aar/; its classes.jar is extracted into target/classes
# (test-scope AARs: target/test-classes) so it is on the compile and test class path.
# All res/ folders are linked with aapt (v1): R.java for the app, resources.ap_ for
# Robolectric, and (genr.awk) an R.java for every library package from its R.txt.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
rm -rf $T/aar $T/res $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r

fixres() {  # AAPT2-only syntax -> what aapt v1 accepts
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # AAPT2 <macro>s (material >= 1.9): inline every @macro/name, drop the definitions
  if grep -rlq '<macro ' "$1"; then
    find "$1" -name '*.xml' -print0 | xargs -0 perl -i -pe 'BEGIN { for my $f (@ARGV) { open my $h, "<", $f;
      while (<$h>) { $m{$1} = $2 while /<macro name="([^"]+)">([^<]*)<\/macro>/g } } }
      1 while s#\@macro/([\w.]+)#$m{$1}#g; $_ = "" if /^\s*<macro name=.*<\/macro>\s*$/'
  fi
  # aapt v1 rejects forward references to ids that a later @+id/ creates
  find "$1" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
}

# aapt v1 knows no 'navigation' resource type: stage res/, compile graphs as xml/
# (public.xml pins the first commit's R.navigation values as xml/)
cp -r src/main/res $T/res && fixres $T/res
if [ -d $T/res/navigation ]; then
  mkdir -p $T/res/xml && mv $T/res/navigation/*.xml $T/res/xml/ && rmdir $T/res/navigation
  grep -rl '@navigation/' $T/res | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

res=(-S $T/res) pkgs=() libs=()
while read -r line; do
  case "$line" in *:aar:*) ;; *) continue ;; esac
  file=${line##*:} rest=${line%:*} scope=${rest##*:} gav=${rest%:*}   # g:a:aar:v
  d=$T/aar/$(echo "$gav" | cut -d: -f1,2,4 | tr : _)
  unzip -qo "$file" -d "$d"
  classes=$T/classes; [ "$scope" = test ] && classes=$T/test-classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $classes; done
  [ "$scope" = test ] && continue
  [ -d "$d/res" ] && fixres "$d/res" && res+=(-S "$d/res")
  pkg=$(grep -o -m1 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  # the library's code uses R: it needs its own R class (cardview's stands in src/main/java)
  if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.cardview ]; then
    pkgs+=("$pkg")
    libs+=("$d")
  fi
done < <(sed -e 's/\x1b\[[0-9;]*m//g' -e 's/ -- module.*//' $T/aars.txt)

echo "aapt: linking app + $(( ${#res[@]} / 2 - 1 )) library res dirs" >&2
aapt package -f -m --auto-add-overlay \
  -M $MANIFEST -I "$FW" "${res[@]}" \
  --extra-packages com.renrotix.poker.wellness.app:com.renrotix.v4.mcore.ui:com.renrotix.mmodules.profile \
  -J $T/generated-sources/r --output-text-symbols $T -F $T/resources.ap_ 2> $T/aapt.log \
  || { grep -v '^ResourceType W' $T/aapt.log >&2; exit 1; }
grep -v '^ResourceType W' $T/aapt.log >&2 || true   # (libandroidfw warnings)

# R classes for the libraries: only the symbols each one's R.txt lists, final values
for i in "${!libs[@]}"; do
  out=$T/generated-sources/r/${pkgs[$i]//.//}
  mkdir -p "$out" && awk -v pkg="${pkgs[$i]}" -f genr.awk $T/R.txt "${libs[$i]}/R.txt" > "$out/R.java"
done
