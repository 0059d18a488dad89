#!/bin/bash
# aapt over the app's res/ plus the res/ of every library AAR, making R classes for the app
# and for each library package (libraries read their own R at run time: androidx.*.R$id etc.).
# usage: aapt-res.sh AARDIR OUTGEN OUTAPK MANIFEST RESDIR
set -e
AARDIR=$1; GEN=$2; APK=$3; MAN=$4; RES=$5
WORK=$(mktemp -d)
PKGS=(); SARGS=()
for aar in "$AARDIR"/*.aar; do
  n=$(basename "$aar" .aar); d=$WORK/$n; mkdir -p "$d"
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ]; then
    # aapt (v1) reads <item type="id">, not aapt2's <id> tag
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' {} +
    # framework attributes newer than this machine's framework-res (API 29) are left out
    find "$d/res" -name '*.xml' -exec sed -i -E '/<attr name="android:(lStar)"[^>]*\/>/d; s# android:lStar="[^"]*"##g' {} +
    SARGS+=(-S "$d/res")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx com.cynevex.universalfileopener | paste -sd: -)
mkdir -p "$GEN" "$(dirname "$APK")"
aapt package -f -m --auto-add-overlay --no-version-vectors --custom-package com.cynevex.universalfileopener \
  --extra-packages "$EXTRA" -J "$GEN" -M "$MAN" -S "$RES" "${SARGS[@]}" \
  -I "${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}" -F "$APK"
rm -rf "$WORK"
