#!/usr/bin/env bash
# Installs the classes.jar of each Android archive (AAR) in scripts/aars.txt into the local Maven
# repository as that artifact's plain jar, since Maven puts no AAR on a class path. Each AAR's
# res/ folder and manifest package are kept under target/aars/ for scripts/make-resources.sh.
# An archive marked "nodeps" has a POM that Maven cannot read (it imports a BOM that is not
# served): it is fetched alone and installed with a plain POM of its own.
set -euo pipefail
cd "$(dirname "$0")/.."
repo=$(mvn -q -B help:evaluate -Dexpression=settings.localRepository -DforceStdout 2>/dev/null | sed "s/\x1b\[[0-9;]*m//g")
[ -n "$repo" ] || repo="$HOME/.m2/repository"
work=target/aars
mkdir -p "$work"
{
  echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
  echo '<groupId>local</groupId><artifactId>aars</artifactId><version>1</version><packaging>pom</packaging><dependencies>'
  while IFS=': ' read -r g a v mark; do
    [ -n "$g" ] && [ -z "$mark" ] || continue
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
    echo '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
  done < scripts/aars.txt
  echo '</dependencies></project>'
} > "$work/pom.xml"
mvn -q -B -f "$work/pom.xml" dependency:resolve
: > "$work/packages.txt"
while IFS=': ' read -r g a v mark; do
  [ -n "$g" ] || continue
  aar="$repo/${g//.//}/$a/$v/$a-$v.aar"
  if [ -n "$mark" ] && [ ! -f "$aar" ]; then
    mvn -q -B dependency:copy -Dartifact="$g:$a:$v:aar" -DoutputDirectory="$PWD/$work/tmp" -f "$work/pom.xml"
  fi
  jar="$repo/${g//.//}/$a/$v/$a-$v.jar"
  out="$work/unpacked/$g-$a"
  if [ ! -d "$out" ]; then
    mkdir -p "$out"
    unzip -q -o "$aar" -d "$out"
  fi
  if [ ! -f "$jar" ]; then
    mkdir -p "$(dirname "$jar")"
    if [ -f "$out/classes.jar" ]; then cp "$out/classes.jar" "$jar"
    else (cd "$out" && mkdir -p empty && jar cf classes.jar -C empty .) && cp "$out/classes.jar" "$jar"; fi
    if [ -n "$mark" ]; then
      printf '<project><modelVersion>4.0.0</modelVersion><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version></project>\n' \
        "$g" "$a" "$v" > "${jar%.jar}.pom"
    fi
  fi
  pkg=$(python3 - "$out/AndroidManifest.xml" <<'PY'
import re, sys
m = re.search(r'package="([^"]+)"', open(sys.argv[1], encoding='utf-8', errors='replace').read())
print(m.group(1) if m else '')
PY
)
  echo "$g:$a $pkg" >> "$work/packages.txt"
done < scripts/aars.txt
echo "installed $(wc -l < scripts/aars.txt) Android archives"
