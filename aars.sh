#!/bin/bash
# Unpacks each AAR that Maven copied to <build dir>/aars: its classes.jar into <build dir>/classes,
# its res/ to Debian's aapt, which makes the R classes of the app and of each library package and
# the resource APK that Robolectric loads.
set -e
cd "$(dirname "$0")"
target="${1:-target}"
res=() packages=""
mkdir -p "$target/classes" "$target/generated-sources/r"
for aar in "$target"/aars/*.aar; do
  dir="${aar%.aar}"
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes"
  fi
  [ -d "$dir/res" ] || continue
  res+=(-S "$dir/res")
  packages="$packages:$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
# aapt runs again only when the app's resources changed since the last run.
[ -f "$target/resources.ap_" ] && [ -z "$(find src/main/res AndroidManifest.xml -newer "$target/resources.ap_")" ] && exit 0
aapt package -f -m --auto-add-overlay --non-constant-id -J "$target/generated-sources/r" \
  -M AndroidManifest.xml -S src/main/res "${res[@]}" --extra-packages "${packages#:}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
