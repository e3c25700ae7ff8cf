#!/bin/bash
# pins the resources that the committed R.java names, and that exist, to its ids
set -e
COMMITTED=src/main/java/brinoria/quiz/R.java
G=$1; OUT=$2   # G: R.java of an unpinned pass; OUT: res dir whose values/public.xml is written
ents() { sed 's/ *= */=/' "$1" | awk '/static final class/{t=$5} /static final int /{split($5,a,"="); sub(/;.*/,"",a[2]); print t"/"a[1], a[2]}'; }
declare -A have; while read k v; do have[$k]=1; done < <(ents $G)
{ echo '<resources>'
  ents $COMMITTED | while read k v; do
    [ -n "${have[$k]}" ] || continue
    t=${k%%/*}; n=${k#*/}
    # aapt v1 needs attr as the first type (0x01), where the committed R has anim: those two stay unpinned
    case $t in styleable|attr|anim) continue;; esac
    [ $t = id ] && echo "<item type=\"id\" name=\"$n\"/>"
    [ $t = style ] && n=${n//_/.}
    echo "<public type=\"$t\" name=\"$n\" id=\"$v\"/>"
  done
  echo '</resources>'; } > $OUT/values/public.xml
