#!/bin/bash
# Run by Maven in generate-sources. $1: the sources (relative to src/main/java) left out of the build.
# 1. copies src/main/java to target/src, less those files, for kotlinc and javac;
# 2. unpacks the AARs: their classes into target/classes (test AARs into target/test-classes);
# 3. fixes each library's res/ for Debian's aapt (build/fixres.py) and runs aapt over the app's and
#    the libraries' resources: target/resources.ap_ for Robolectric, R.java for every package;
# 4. puts android:lStar back into those R classes (build/lstar.py) and compiles them into target/classes.
set -e
t=target
rm -rf $t/src $t/aar $t/libres $t/r
mkdir -p $t/aar $t/libres $t/r $t/classes $t/test-classes
cp -r src/main/java $t/src
for f in $1; do rm -f "$t/src/$f"; done

for f in $t/test-aars/*.aar; do
  unzip -q -o -p "$f" classes.jar > $t/tmp.jar && unzip -q -o $t/tmp.jar -d $t/test-classes -x 'META-INF/*'
done
S=""; P=""
for f in $t/aars/*.aar; do
  n=$(basename "$f" .aar); d=$t/aar/$n; mkdir -p $d; unzip -q -o "$f" -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $t/classes -x 'META-INF/*'
  [ -n "$(ls -A $d/res 2>/dev/null)" ] || continue
  python3 build/fixres.py $d/res $t/libres/$n
  S="$S -S $t/libres/$n"; P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"
done
A=""; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S $A \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/r -F $t/resources.ap_ --extra-packages ${P#:}
python3 build/lstar.py $(find $t/r -name R.java)
javac -nowarn -d $t/classes $(find $t/r -name R.java)
