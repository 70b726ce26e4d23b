#!/usr/bin/env bash
# git merge driver for build/left-out.txt (see .gitattributes): a line stays if both sides still hold
# it, or if one side added it (a new file that doesn't compile yet); a line one side removed is gone.
# git config merge.leftout.driver "bash build/merge-left-out.sh %O %A %B"
set -euo pipefail
python3 - "$1" "$2" "$3" <<'PY'
import sys
o, a, b = (open(p).read().splitlines() for p in sys.argv[1:4])
so, sa, sb = set(o), set(a), set(b)
keep = [l for l in a if l in sb or l not in so]
keep += [l for l in b if l not in so and l not in sa]
open(sys.argv[2], "w").write("\n".join(keep) + "\n")
PY
