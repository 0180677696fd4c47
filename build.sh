set -e
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>com.dalvovan</groupId><artifactId>figuresdefoi</artifactId><version>1</version><dependencies>'
printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>\n' \
 androidx.appcompat appcompat 1.4.2 aar \
 androidx.coordinatorlayout coordinatorlayout 1.2.0 aar \
 androidx.webkit webkit 1.12.1 aar \
 org.apache.cordova framework 10.1.1 aar \
 org.robolectric android-all 14-robolectric-10818077 jar \
 org.robolectric robolectric 4.18.1 jar \
 junit junit 4.13.2 jar
echo '</dependencies></project>'; } >pom.xml
C=node_modules/@capacitor/android/capacitor/src/main
T=target
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=$T/d
for a in $T/d/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d $T/classes; done
for r in $T/d/*/res $C/res src/main/res; do aapt2 compile --dir $r -o $T/$((n++)).zip; done
p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/d/*/AndroidManifest.xml | paste -sd:)
awk '/class/{t=$5}/=/{n=$4;if(t=="style")gsub("_",".",n);printf "com.dalvovan.figuresdefoi:%s/%s=0x%x\n",t,n,$6}' $(find src -name R.java) >$T/ids
aapt2 link -I $T/d/android-all*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets -o $T/app.apk --java $T/r --custom-package com.getcapacitor.android --extra-packages $p --stable-ids $T/ids $T/*.zip
javac -d $T/classes -cp "$T/d/*:$T/classes" $(find $C/java $T/r -name '*.java')
mvn test
