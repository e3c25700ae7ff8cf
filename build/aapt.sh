#!/bin/bash
# Links the app's resources with those of the AARs (aapt, Debian), pins the ids that the committed
# R.java names, and compiles every generated R class into target/classes.
set -e
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/native
S=""; P=""
for a in $T/aars/*.aar; do
  d=${a%.aar}; rm -rf $d; mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.MF' | grep -v '^caution' || true
  if [ -d $d/res ]; then
    # aapt reads <id name="x"/> only as <item type="id" name="x"/>
    find $d/res -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    S="$S -S $d/res"
  fi
  P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)"
done
# AARs that only the tests use (Robolectric's androidx.test): their classes go to the tests' class path
for a in $T/test-aars/*.aar; do
  [ -f $T/aars/${a##*/} ] && continue
  mkdir -p $T/test-classes; unzip -p $a classes.jar > $T/test-aar.jar
  unzip -qo $T/test-aar.jar -d $T/test-classes -x 'META-INF/*.SF' 'META-INF/*.MF'
done
link() { rm -rf $2; mkdir -p $2; aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S $1 $S -I $FW -J $2 --extra-packages ${P#:} ${3:+-F $3} ${4:+$4 $5}; }
link src/main/res $T/r1
rm -rf $T/res; cp -r src/main/res $T/res
bash build/pin.sh $T/r1/brinoria/quiz/R.java $T/res
link $T/res $T/generated-sources/r $T/app.ap_ -A src/main/assets
javac -nowarn -d $T/classes $(find $T/generated-sources/r -name R.java)
