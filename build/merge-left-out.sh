#!/usr/bin/env bash
# git merge driver for build/left-out.txt: the list only shrinks, so the merge keeps the lines both
# sides still hold, in our order.   (git config merge.leftout.driver "bash build/merge-left-out.sh %O %A %B")
set -euo pipefail
grep -Fxf "$3" "$2" > "$2.merged" || true
mv "$2.merged" "$2"
