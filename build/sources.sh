#!/usr/bin/env bash
# The sources in the build: src/main/java, less the files that build/left-out.txt names
# (paths under src/main/java, one a line, '#' starts a comment), linked into target/app-src.
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}"
OUT="$TARGET/app-src"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -al "$BASEDIR/src/main/java/." "$OUT/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$BASEDIR/build/left-out.txt" | while read -r f; do
  rm -f "$OUT/$f"
done
echo "sources: $(find "$OUT" -type f | wc -l) files in the build"
