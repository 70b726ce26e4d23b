#!/usr/bin/env bash
# Rewrites build/left-out.txt to the largest set of files that compiles: puts every plain line of the
# list back into the build, compiles, leaves out each file that kotlinc or javac reports, and repeats.
# Lines that carry a comment after the path ("path  # why") stay out as they are.
# usage: bash build/prune.sh [extra mvn args]
set -uo pipefail
cd "$(dirname "$0")/.."
LIST=build/left-out.txt
LOG=target/prune; mkdir -p "$LOG"
grep -E '^#|#' "$LIST" > "$LOG/kept.txt" || true
: > "$LOG/out.txt"
for i in $(seq 1 30); do
  sort -u "$LOG/out.txt" -o "$LOG/out.txt"
  { cat "$LOG/kept.txt"; cat "$LOG/out.txt"; } > "$LIST"
  rm -rf target/classes target/test-classes
  if mvn -B -o -q compile "$@" > "$LOG/$i.log" 2>&1; then
    echo "prune: compiles; $(grep -vc '^#' "$LIST") files left out"; exit 0
  fi
  grep -oE '^\[ERROR\] (file://)?[^ ]*/target/app-src/[^:]+\.(kt|java)' "$LOG/$i.log" \
    | sed -E 's#^.*/target/app-src/##' | sort -u > "$LOG/bad.txt"
  n=$(wc -l < "$LOG/bad.txt")
  echo "prune: round $i, $n files with errors"
  if [ "$n" = 0 ]; then grep -E 'ERROR|error:' "$LOG/$i.log" | head -30; exit 1; fi
  cat "$LOG/bad.txt" >> "$LOG/out.txt"
done
exit 1
