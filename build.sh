#!/bin/bash
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
R="-S $C/res"
P=
for a in lib/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    [ -d $d/res ] || continue
    R="$R -S $d/res"
    P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' lib/*/res/values/values.xml
mkdir -p gen classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml $R -I lib/android-all-*.jar \
    -A ../src/main/assets -A $C/assets -F app.apk -J gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
echo android_resource_apk=$PWD/app.apk > classes/com/android/tools/test_config.properties
CP=$(find lib -name '*.jar' | tr '\n' :)
javac -d classes -cp $CP $(find ../src $C/java gen -name '*.java')
java -cp classes:$CP org.junit.runner.JUnitCore com.caltanix.app.MainActivityTest
