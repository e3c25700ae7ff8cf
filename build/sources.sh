#!/bin/bash
# Lays out what build/sources.txt lists as a tree of links in target/build-src, by package, so that
# kotlinc and javac compile the same files and each sees the other's classes.
set -e
B=target/build-src
rm -rf $B; mkdir -p $B
grep -v '^#' build/sources.txt | while read -r p; do
  [ -e "src/main/java/$p" ] || continue
  (cd src/main/java && find "$p" -type f \( -name '*.kt' -o -name '*.java' \)) | while read -r f; do
    mkdir -p "$B/$(dirname "$f")"
    ln -s "$PWD/src/main/java/$f" "$B/$f"
  done
done
