#!/usr/bin/env bash
# Run by exec-maven-plugin: $1 = main|test, $2 = target dir, $3 = basedir.
# main: AAR classes.jar + libs/*.jar -> target/classes; aapt -> R.java (app + each AAR package) + resources apk.
# test: test-only AAR classes -> target/test-classes.
set -euo pipefail
mode=$1 target=$2 base=$3
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

unpack_classes() {   # $1 = dir of *.aar (copied by maven-dependency-plugin), $2 = classes output dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
  done
  return 0
}

if [ "$mode" = test ]; then
  unpack_classes "$target/aars/test" "$target/test-classes"
  exit 0
fi

unpack_classes "$target/aars/main" "$target/classes"

# aapt (v1) does not know the <id name="x"/> short form that aapt2-built AARs use
grep -rlE '<id name=' "$target"/aars/main/*/res/values* 2>/dev/null | xargs -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g'

# nor android: attributes given a format inside a styleable, nor an @id/ used before its @+id/ (aapt2 allows both)
grep -rlE '<attr format="[^"]*" name="android:' "$target"/aars/main/*/res/values* 2>/dev/null | xargs -r sed -i -E \
  's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
find "$target"/aars/main/*/res -path '*/layout*' -name '*.xml' -print0 2>/dev/null | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

res_args=(-S "$base/src/main/res")       # the app's res first: the first -S wins on a clash
pkgs=()
for aar in "$target"/aars/main/*/; do
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && res_args+=(-S "$aar/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
# the app's own code and the stand-ins read R under these packages too: each gets the same R
pkgs+=(com.nj.baijiayun.module_public com.nj.baijiayun.module_main com.nj.baijiayun.module_course
  com.nj.baijiayun.module_common com.harchinaedu.module_order com.baijiayun.groupclassui com.baijiayun.live.ui
  com.baijiayun.liveuibase com.chinaums.pppay com.lorlarel.lib_share org.lzh.framework.updatepluginlib)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$target/generated-sources/aapt" && mkdir -p "$target/generated-sources/aapt" "$target/aapt"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -A "$base/src/main/assets" \
  "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  --extra-packages "$extra" \
  -J "$target/generated-sources/aapt" \
  -F "$target/aapt/resources.ap_"
