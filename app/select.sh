#!/usr/bin/env bash
# Copies the packages listed in packages.txt from src/main/java into target/src, the tree that is compiled.
# The checked-in feature_*/R.java stay out: aapt generates those R classes (see README.md).
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/src; mkdir -p target/src
while read -r p; do
  [ -z "$p" ] && continue
  mkdir -p "target/src/$p"; cp -r "../src/main/java/$p/." "target/src/$p/"
done < packages.txt
find target/src -path '*/feature_*/R.java' -delete
